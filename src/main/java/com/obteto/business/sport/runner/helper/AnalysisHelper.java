/*
 * Holds sport analysis advice text, loaded from a versioned JSON file in the app's private files
 * directory, and looks up advice by number. The highest-numbered sport_v<n>.json on disk is the
 * current version; when none exists, the bundled asset sport_v1.json is copied in first. The
 * parsed data is cached in a static field shared by every method. saveAnalysis fills it from a
 * caller-supplied JSON string, or the two lookup methods load it lazily from disk. Advice numbers
 * begin with a two-digit, 1-based index into the advice group list.
 */
package com.obteto.business.sport.runner.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnalysisHelper {

    /**
     * Process-wide cache; once set, lookups and getOldVersion no longer touch the file system.
     */
    private static AnalysisBean mAnalysisBean;

    /**
     * Group 1 captures the version digits. The unescaped dot matches any character, and matches()
     * in the filter requires the whole name to fit.
     */
    private static final String VERSION_FILE_FORMAT = "sport_v(\\d+?).json";
    private static final String ORIGIN_FILE_NAME = "sport_v1.json";


    /**
     * Returns the cached version if any, otherwise the highest version on disk. When no versioned
     * file exists yet, it copies the bundled file in and rescans.
     */
    public static int getOldVersion(Context context) {
        if (mAnalysisBean != null) {
            return mAnalysisBean.getVersion();
        }

        int version = getVersion(context);
        if (version == -1) {
            unzipVersion(context);
            return getVersion(context);
        }

        return version;
    }

    public static void saveAnalysis(Context context, String analysisString) {
        Gson gson = new Gson();
        AnalysisBean temp = gson.fromJson(analysisString, AnalysisBean.class);
        // JSON without advice groups is dropped entirely: neither the cache nor any file changes.
        if (temp.getAdviceChildVos() == null || temp.getAdviceChildVos().size() == 0) {
            return;
        }
        mAnalysisBean = temp;
        File wwwDir = context.getFilesDir();
        // The file is named after the version inside the JSON, e.g. version 4 writes
        // sport_v4.json. Later scans treat it as newest when 4 is the highest number present.
        String fileName = String.format(Locale.CHINA, "sport_v%d.json", mAnalysisBean.getVersion());
        File versionFile = new File(wwwDir, fileName);
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(versionFile);
            // The raw input text is stored, not a re-serialized bean, so the file holds exactly
            // what was parsed.
            fileWriter.write(analysisString);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the file is only scheduled for deletion at process exit; the
            // cache already holds the new data.
            versionFile.deleteOnExit();
        }
    }

    public static String getAnalysis(Context context, String adviceNumber) {
        // Lazy load from the newest version file when nothing is cached. If the file is missing or
        // unreadable, the cache stays null and an empty string is returned.
        if (mAnalysisBean == null) {
            int version = AnalysisHelper.getOldVersion(context);
            File wwwDir = context.getFilesDir();
            String fileName = String.format(Locale.CHINA, "sport_v%d.json", version);
            File versionFile = new File(wwwDir, fileName);
            if (versionFile.exists()) {
                try {
                    mAnalysisBean = new Gson().fromJson(new FileReader(versionFile), AnalysisBean.class);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mAnalysisBean == null) {
            return "";
        }

        if (TextUtils.isEmpty(adviceNumber)) {
            return "";
        }


        List<AnalysisBean.AdviceChildVosBean> list = mAnalysisBean.getAdviceChildVos();
        try {
            // The first two characters pick the group, counting from 1. For "0305", the group at
            // index 2 is searched for an entry whose number equals "0305" exactly. A short,
            // non-numeric or out-of-range number raises an exception that the catch turns into an
            // empty string.
            AnalysisBean.AdviceChildVosBean temp = list.get(Integer.parseInt(adviceNumber.substring(0, 2)) - 1);
            List<AnalysisBean.AdviceChildVosBean.AdviceBosBean> adviceBosBeans = temp.getAdviceBos();
            for (AnalysisBean.AdviceChildVosBean.AdviceBosBean adviceBosBean : adviceBosBeans) {
                if (adviceBosBean.getAdviceNumber().equals(adviceNumber)) {
                    return adviceBosBean.getContent();
                }
            }
        } catch (Exception e) {
            return "";
        }

        // No entry in the chosen group matched.
        return "";
    }

    public static List<String> getAnalysisList(Context context, String adviceType) {
        if (mAnalysisBean == null) {
            int version = AnalysisHelper.getOldVersion(context);
            File wwwDir = context.getFilesDir();
            String fileName = String.format(Locale.CHINA, "sport_v%d.json", version);
            File versionFile = new File(wwwDir, fileName);
            if (versionFile.exists()) {
                try {
                    mAnalysisBean = new Gson().fromJson(new FileReader(versionFile), AnalysisBean.class);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        List<String> result = new ArrayList<>();

        if (mAnalysisBean == null) {
            return result;
        }
        // Same two-digit group selection as getAnalysis, but without a catch, so a bad adviceType
        // throws to the caller.
        AnalysisBean.AdviceChildVosBean temp = mAnalysisBean.getAdviceChildVos()
                .get(Integer.parseInt(adviceType.substring(0, 2)) - 1);
        List<AnalysisBean.AdviceChildVosBean.AdviceBosBean> beans = temp.getAdviceBos();
        Map<String, String> list = new HashMap<>();

        for (AnalysisBean.AdviceChildVosBean.AdviceBosBean bean : beans) {
            if (adviceType.equals(bean.getAdviceTypeNumber())) {
                // Collects the numbers of advice whose type number equals adviceType, each with
                // its last character cut off, e.g. "03051" becomes "0305".
                result.add(bean.getAdviceNumber().substring(0, bean.getAdviceNumber().length() - 1));
            }
        }
        return result;
    }

    /**
     * Scans the files directory for sport_v<n>.json names and returns the largest n, or -1 when
     * none match; sport_v1.json and sport_v3.json give 3.
     */
    private static int getVersion(Context context) {
        File wwwDir = context.getFilesDir();

        // filter
        String[] fileNames = wwwDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.matches(VERSION_FILE_FORMAT);
            }
        });

        int version = -1;
        Pattern p = Pattern.compile(VERSION_FILE_FORMAT);
        for (String fileName : fileNames) {
            Matcher matcher = p.matcher(fileName);
            // The filter already required a full match, so find() succeeds once per name.
            while (matcher.find()) { // just one find
                version = Math.max(version, Integer.valueOf(matcher.group(1)));
            }
        }
        return version;
    }

    /**
     * Copies the bundled asset sport_v1.json into the files directory so getVersion then finds
     * version 1. Lines are written back without separators, so the copy has no line breaks.
     */
    private static void unzipVersion(Context context) {
        File wwwDir = context.getFilesDir();
        File newVersionFile = new File(wwwDir, ORIGIN_FILE_NAME);
        BufferedWriter writer = null;

        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newVersionFile)));
            InputStream in = context.getAssets().open(ORIGIN_FILE_NAME);

            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                writer.write(line);
            }
            reader.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the copy is marked for deletion when the process exits.
            newVersionFile.deleteOnExit();
        }
    }
}
