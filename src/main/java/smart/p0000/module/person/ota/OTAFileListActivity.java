/*
 * The folder is listed once, in onCreate: names ending in .bin in any case are kept, sorted and
 * shown, with an empty view when none match. A tap joins mFolder with the chosen name into an
 * absolute path and starts OTAUpdateActivity with it and the local flag, then closes this screen.
 */
package smart.p0000.module.person.ota;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Locale;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Lists the firmware images (.bin) of the local OTA folder, the one SystemSetActivity and SystemSetActivity2 look in,
 * and hands the picked one to OTAUpdateActivity as a local file.
 */
public class OTAFileListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private SmartToolbar mSmartToolbar;
    private File mFolder;
    /**
     * Bare file names, not paths; the adapter is built on this array, so a list position indexes
     * it directly.
     */
    private String[] mFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ota_file_list);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.ota_file_list_title));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        mFolder = new File(Environment.getExternalStorageDirectory(), SystemSetActivity2.LOCAL_OTA);
        mFiles = mFolder.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // The comparison is case-insensitive, so "FW.BIN" is accepted as well as "fw.bin".
                return filename.toLowerCase(Locale.getDefault()).endsWith(".bin");
            }
        });
        // File.list returns null when the folder is missing or cannot be read; an empty array
        // keeps the sort and the adapter working and lets the empty view show.
        if (mFiles == null) {
            mFiles = new String[0];
        }
        // String order is case-sensitive, so "B.bin" sorts before "a.bin".
        Arrays.sort(mFiles);
        ListView listView = (ListView) findViewById(R.id.ota_file_listview);
        listView.setEmptyView(findViewById(R.id.ota_file_empty_tv));
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_ota_file, R.id.ota_file_name, mFiles));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, OTAUpdateActivity.class);
        intent.putExtra(SystemSetActivity.FILE_PATH, new File(mFolder, mFiles[position]).getAbsolutePath());
        intent.putExtra(SystemSetActivity.FILE_LOCAL, true);
        startActivity(intent);
        // Closed after handing off, so this screen is not left under the update screen.
        finish();
    }
}
