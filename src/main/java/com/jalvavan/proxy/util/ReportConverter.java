/*
 * Serves two separate uses. The three-argument constructor rebuilds a PoleZeroFilter from a source
 * filter by passing every zero and pole through a bilinear transform scaled by tan(π·cutoff),
 * keeping conjugate pairs together and copying the normalisation. The static methods copy an
 * HrvReport's scores, event counts and time points into a Report or ReportData, turning the scores
 * into display strings.
 */
package com.jalvavan.proxy.util;

import com.jalvavan.filter.ZeroPole;
import com.jalvavan.ndk.HrvReport;
import com.jalvavan.ndk.Report;
import com.jalvavan.ndk.ReportData;
import com.jalvavan.proxy.PoleZeroFilter;

import org.apache.commons.math3.complex.Complex;

public class ReportConverter {

	/**
	 * Scale factor read by bilinearTransform; it is set only by the three-argument constructor and
	 * stays 0 after the no-argument one.
	 */
	private double warp;

	public ReportConverter() {

	}

	public ReportConverter(double cutoff, PoleZeroFilter result, PoleZeroFilter source) {

		int i;
		result.reset();

		// Prewarp factor: a cutoff of 0.25 gives tan(π/4) = 1, so each point s maps to (1 + s)/(1
		// − s).
		warp = Math.tan(cutoff * Math.PI);

		int order = source.getCount();

		// The count is taken as a number of points: for a count of 5, i runs 0 and 1, adding two
		// conjugate pairs, and is left at 2.
		for(i = 0; i < order / 2; ++i) {
			ZeroPole p = source.getPair(i);
			result.addConjugatePair(bilinearTransform(p.zero.value), bilinearTransform(p.pole.value));
		}

		// An odd count leaves one unpaired point, read at the index where the loop stopped.
		if((order & 1) == 1) {
			ZeroPole p = source.getPair(i);
			result.add(bilinearTransform(p.zero.value), bilinearTransform(p.pole.value));
		}

		result.setNormal(source.getNormalFrequency(), source.getNormalGain());
	}

	/**
	 * Maps a point s to (1 + warp·s)/(1 − warp·s); for example, s = 0 gives 1.
	 */
	private Complex bilinearTransform(Complex cmp) {
		Complex warped, numerator, denominator;
		if(cmp.isInfinite()) {
			// An infinite point maps to -1
			return new Complex(-1.0, 0.0);
		}

		warped = cmp.multiply(warp);
		numerator = new Complex(1.0, 0.0);
		numerator = numerator.add(warped);
		denominator = new Complex(1.0, 0.0);
		denominator = denominator.subtract(warped);

		return numerator.divide(denominator);
	}

	/**
	 * A null input yields an empty Report. Any exception while copying, such as a null score array
	 * or a title array shorter than its scores, yields null.
	 */
	public static Report toReport(HrvReport hrvReport) {

		Report report = new Report();

		if(hrvReport == null) {
			return report;
		}

		try {
			report.ecgScore = hrvReport.ecgScore;

			report.healthScore = hrvReport.healthScore;

			report.heartRate = hrvReport.heartRate;

			report.suggest = hrvReport.suggest;

			report.takeOff = hrvReport.takeOff;

			report.arrhythmiaTimes = hrvReport.arrhythmiaTimes;
			report.fastBeatTimes = hrvReport.fastBeatTimes;
			report.slowBeatTimes = hrvReport.slowBeatTimes;
			report.beatStopTimes = hrvReport.beatStopTimes;
			report.vescTimes = hrvReport.vescTimes;
			report.pvcTimes = hrvReport.pvcTimes;
			
			report.fastBeatTimesPoints = hrvReport.fastBeatTimesPoints;
			report.slowBeatTimesPoints = hrvReport.slowBeatTimesPoints;
			report.beatStopTimesPoints = hrvReport.beatStopTimesPoints;
			report.vescTimesPoints = hrvReport.vescTimesPoints;
			report.pvcTimesPoints = hrvReport.pvcTimesPoints;

			int i = 0;
			report.ecgScoreToString = "";
			// Each positive ecgScore entry appends its ecgTitle after a full-width comma, so
			// positives at 0 and 2 give ecgTitle[0]，ecgTitle[2].
			for(i = 0; i < report.ecgScore.length; i++) {
				if(report.ecgScore[i] > 0) {
					report.ecgScoreToString =
						(report.ecgScoreToString.length() > 0 ? report.ecgScoreToString + "，" : "") +
							report.ecgTitle[i];
				}
			}
			report.ecgScoreToString = (report.ecgScoreToString.length() > 0 ? report.ecgScoreToString : "未见异常");

			// Every entry but the last is rounded to a whole number, so 72.6 becomes "73".
			report.hrvScore = new String[hrvReport.hrvScore.length];
			report.hrvScoreToString = "";
			for(i = 0; i < hrvReport.hrvScore.length; i++) {
				if(i != hrvReport.hrvScore.length - 1) {
					report.hrvScore[i] = String.valueOf(Math.round(hrvReport.hrvScore[i]));
				}
				else {
					if(hrvReport.hrvScore[i] != 0) {
						// For the last entry, 0 gives "0" and anything above 10 or below 0.1 gives
						// "0.1". So 12.3 and 0.05 both give "0.1", while 2.34 gives "2.3".
						if((hrvReport.hrvScore[i] > 10) || (hrvReport.hrvScore[i] < 0.1)) {
							report.hrvScore[i] = String.valueOf("0.1");
						}
						else {
							report.hrvScore[i] = String.format("%.1f", hrvReport.hrvScore[i]);
						}
					}
					else {
						report.hrvScore[i] = "0";
					}
				}
				// Appends title, label and score for each entry, with a full-width comma between
				// entries and none before the first.
				report.hrvScoreToString = (report.hrvScoreToString.length() > 0 ?
					report.hrvScoreToString + "，" + report.hrvTitle[i] + "得分：" + report.hrvScore[i] :
					report.hrvTitle[i] + "得分：" + report.hrvScore[i]);
			}

		} catch(Exception ex) {
			return null;
		}

		return report;
	}
	
    /**
     * Unlike toReport, a null input returns null. Any exception while copying, such as a key array
     * shorter than its score array, also returns null.
     */
    public static ReportData toReportData(HrvReport hrvReport) {

        ReportData reportData = new ReportData();

        if(hrvReport == null) {
            return null;
        }

        try {
            
            // common
            reportData.healthScore = hrvReport.healthScore;
            reportData.heartRate = hrvReport.heartRate;
            // A missing suggestKey is replaced by the default key "S111".
            reportData.suggestKey = (hrvReport.suggestKey != null ? hrvReport.suggestKey : "S111");
            reportData.takeOff = hrvReport.takeOff;
            
            // ecg
            for(int i = 0; i < hrvReport.ecgScore.length; i++) {
                // Each ecg score is stored as its decimal string under the key at the same index.
                reportData.ecgRes.put(reportData.ecgResNameKey[i], hrvReport.ecgScore[i] + "");
            }
            
            // hrv
            for(int i = 0; i < hrvReport.hrvScore.length; i++) {
                // Rounds and clamps the scores just as toReport does, but stores them in a map
                // keyed by hrvTitleKey.
                if(i != hrvReport.hrvScore.length - 1) {
                    reportData.hrvScore.put(reportData.hrvTitleKey[i], String.valueOf(Math.round(hrvReport.hrvScore[i])));
                }
                else {
                    if(hrvReport.hrvScore[i] != 0) {
                        if((hrvReport.hrvScore[i] > 10) || (hrvReport.hrvScore[i] < 0.1)) {
                            reportData.hrvScore.put(reportData.hrvTitleKey[i], "0.1");
                        }
                        else {
                            reportData.hrvScore.put(reportData.hrvTitleKey[i], String.format("%.1f", hrvReport.hrvScore[i]));
                        }
                    }
                    else {
                        reportData.hrvScore.put(reportData.hrvTitleKey[i], "0");
                    }
                }
            }
            
            // record times
            reportData.arrhythmiaTimes = hrvReport.arrhythmiaTimes;
            reportData.fastBeatTimes = hrvReport.fastBeatTimes;
            reportData.slowBeatTimes = hrvReport.slowBeatTimes;
            reportData.beatStopTimes = hrvReport.beatStopTimes;
            reportData.vescTimes = hrvReport.vescTimes;
            reportData.pvcTimes = hrvReport.pvcTimes;
            
            // record time points
            reportData.fastBeatTimesPoints = hrvReport.fastBeatTimesPoints;
            reportData.slowBeatTimesPoints = hrvReport.slowBeatTimesPoints;
            reportData.beatStopTimesPoints = hrvReport.beatStopTimesPoints;
            reportData.vescTimesPoints = hrvReport.vescTimesPoints;
            reportData.pvcTimesPoints = hrvReport.pvcTimesPoints;

        } catch(Exception ex) {
            return null;
        }

        return reportData;
    }
}
