package com.jalvavan.proxy.util;

import com.jalvavan.filter.IirFilter;
import com.jalvavan.ndk.EcgInfo;
import com.jalvavan.proxy.cb.EcgCallBackInterface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * ECG filter.
 */
public final class EcgFilter {

	IirFilter baseFilter;
	IirFilter mainFilter;
	IirFilter altFilter;

	//auto filter storage
	Deque autoQueue = new LinkedBlockingDeque();
	ArrayList samples = new ArrayList();
	int sampleCount = 0;

	//Control flags
	volatile boolean baseRunning = false;
	volatile boolean autoRunning = false;

	//base filter storage
	Deque baseQueue;

	//track qrs points
	List beatFlags = new ArrayList();

	int windowStart = 0;
	int windowEnd = 0;
	int windowSize = 256;
	int processedEnd = 0;
	int currentBeatWidth;
	int processedIndex = 0;
	int lastQrsIndex = 0;
	boolean qrsDetected = false;

	//Configuration parameters
	int sampleRate;  // Default: 256

	int baseOrder;
	int baseRipple;
	int baseLowCutoff;
	float baseHighCutoff;

	int mainLowCutoff;
	int altLowCutoff;
	int mainHighCutoff;
	int altHighCutoff;
	int mainOrder;
	int altOrder;
	float mainGain;
	float altGain;

	//Minimum width of a marked QRS region
	int minBeatWidth;

	EcgCallBackInterface callback;

	//baseline
	private int baseline;

	//Default: 4096
	private int adcRange;

	public EcgFilter() {
		setMinBeatWidth(18);
		adcRange = 4096;
		sampleRate = 256;
		baseQueue = new LinkedBlockingDeque();

		setBaseFilterOrder(4);
		setBaseFilterRipple(15);
		baseLowCutoff = 4;
		baseHighCutoff = 3;

		mainLowCutoff = 2;
		altLowCutoff = 2;
		mainHighCutoff = 15;
		altHighCutoff = 4;
		mainOrder = 4;
		altOrder = 4;
		mainGain = 3;
		altGain = 3;
	}

	/**
	 * Singleton, returns a filter instance.
	 * @return instance.
	 */
	public static synchronized EcgFilter getInstance() {
		return EcgFilterHolder.instance;
	}

	/**
	 * Convert raw ecg ADC value to screen value relative to the baseline.
	 * @param adcVal : ecg ADC
	 * @return screen y value
	 */
	public final double toDisplayValue(double adcVal) {
		// Integer division halves the baseline first, so an odd baseline loses its half pixel;
		// larger ADC values give a smaller screen Y, e.g. baseline 400, adcRange 4096, adc 2148
		// gives 200 + (2048 - 2148) = 100.
		double screenY = (double)(baseline / 2) + (double)(adcRange/2 - adcVal);

		return screenY;
	}



	/**
	 * Set ecg baseline Y value.
	 * @param baseline : Y value.
	 */
	public final void setBaseline(int baseline) {
		this.baseline = baseline;
	}

	/**
	 * Configure cutoff frequencies of base filter.
	 * @param low : low cutoff frequency
	 * @param high : high cutoff
	 */
	public final void setBaseHighCutoff(int low, float high) {
		baseLowCutoff = low;
		baseHighCutoff = high;

		applyBaseFilter();
	}

	/**
	 * Configure base filter parameters.
	 * @param order : order.
	 * @param ripple : ripple percent.
	 */
	public final void setBaseFilterParams(int order, int ripple) {
		baseOrder = order;
		baseRipple = ripple;

		applyBaseFilter();
	}

	/**
	 * Feed ecg data for filtering.
	 * @param info : raw ecg data (ADC)
	 */
	public final void feedEcgInfo(EcgInfo info) {

		// The sample is boxed to Integer before the null test, so for an int field this check
		// never fires; only a null info is filtered out here.
		if((info == null) || ((Integer)info.ecgSample == null))
			return ;


		// The callback is used without a null check, so setCallback must run before the first
		// sample is fed.
		callback.receiveEcgInfo(info);

		if(autoRunning){
			autoQueue.add(info);
		}
		if(baseRunning){
			baseQueue.add(info);
		}
	}

	/**
	 * Setup callback object to receive filtered ecg data.
	 * @param callback : callback interface
	 */
	public final void setCallback(EcgCallBackInterface callback) {
		this.callback = callback;
	}

	public final int getSampleRate() {
		return sampleRate;
	}

	public final void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	/**
	 * Configure gain and order of main filter
	 * @param order : order
	 * @param gain : gain
	 */
	public final void setMainFilterGain(int order, float gain) {
		mainOrder = order;
		mainGain = gain;

		if(mainFilter != null) {
			mainFilter.configureGain(mainOrder, sampleRate, mainGain);
			mainFilter.configureBand(mainLowCutoff, sampleRate, mainHighCutoff);
		}
	}

	/**
	 * Configure low cutoff frequencies of main filter and alt filter
	 * @param main : main filter low cutoff
	 * @param alt : alt filter low cutoff
	 */
	public final void setLowCutoffs(int main, int alt) {
		mainLowCutoff = main;
		altLowCutoff = alt;

		applyFilters();
	}

	/**
	 * Start base filter thread.
	 */
	public final void startBaseFilter() {
		if(!baseRunning){
			baseRunning = true;
			(new BaseFilterThread(this)).start();
		}
	}

	/**
	 * Configure order of base filter.
	 * @param order
	 */
	public final void setBaseFilterOrder(int order) {
		baseOrder = order;

		applyBaseFilter();
	}

	/**
	 * Configure gain and order of alt filter.
	 * @param order : order.
	 * @param gain : gain
	 */
	public final void setAltFilterGain(int order, float gain) {
		altOrder = order;
		altGain = gain;

		if(altFilter != null) {
			altFilter.configureGain(altOrder, sampleRate, altGain);
			altFilter.configureBand(altLowCutoff, sampleRate, altHighCutoff);
		}
	}

	/**
	 * Configure high cutoff frequencies of main filter and alt filter
	 * @param main : main filter high cutoff
	 * @param alt : alt filter high cutoff
	 */
	public final void setHighCutoffs(int main, int alt) {
		mainHighCutoff = main;
		altHighCutoff = alt;

		applyFilters();
	}

	/**
	 * Start filter which switch between main filter and alt filter automatically.
	 */
	public final void startAutoFilter() {
		if(!autoRunning){
			autoRunning = true;
			(new AutoFilterThread(this)).start();
		}
	}

	/**
	 * Configure ripple percentage of base filter.
	 * @param ripple
	 */
	public final void setBaseFilterRipple(int ripple) {
		baseRipple = ripple;

		applyBaseFilter();
	}

	/**
	 * Stop the filters and reset the baseline.
	 */
	public final void reset() {
		baseline = 0;
		baseRunning = false;
		autoRunning = false;
	}

	public final void setMinBeatWidth(int width) {
		minBeatWidth = width;
	}

	private void setMainFilter(int lowCutoff, int highCutoff, int order, int gain) {
		mainLowCutoff = lowCutoff;
		mainHighCutoff = highCutoff;
		mainOrder = order;
		mainGain = gain;

		if(mainFilter != null) {
			mainFilter.configureGain(mainOrder, sampleRate, mainGain);
			mainFilter.configureBand(mainLowCutoff, sampleRate, mainHighCutoff);
		}
	}

	private void setAltFilter(int lowCutoff, int highCutoff, int order, int gain) {
		altLowCutoff = lowCutoff;
		altHighCutoff = highCutoff;
		altOrder = order;
		altGain = gain;

		if(altFilter != null) {
			altFilter.configureGain(altOrder, sampleRate, altGain);
			altFilter.configureBand(altLowCutoff, sampleRate, altHighCutoff);
		}
	}

	private void applyMainFilter(int lowCutoff, int highCutoff) {
		mainLowCutoff = lowCutoff;
		mainHighCutoff = highCutoff;

		if(mainFilter != null) {
			mainFilter.configureGain(mainOrder, sampleRate, mainGain);
			mainFilter.configureBand(mainLowCutoff, sampleRate, mainHighCutoff);
		}
	}

	private void applyAltFilter(int lowCutoff, int highCutoff) {
		altLowCutoff = lowCutoff;
		altHighCutoff = highCutoff;

		if(altFilter != null) {
			altFilter.configureGain(altOrder, sampleRate, altGain);
			altFilter.configureBand(altLowCutoff, sampleRate, altHighCutoff);
		}
	}

	void runAutoFilter() {
		try {

			autoQueue.clear();
			samples.clear();
			sampleCount = 0;
			beatFlags.clear();
			qrsDetected = false;
			processedIndex = 0;
			processedEnd = 0;
			lastQrsIndex = 0;

			this.mainFilter = null;
			mainFilter = new IirFilter(sampleRate);
			mainFilter.configureGain(mainOrder, sampleRate, mainGain);
			mainFilter.configureBand(mainLowCutoff, sampleRate, mainHighCutoff);

			this.altFilter = null;
			altFilter = new IirFilter(sampleRate);
			altFilter.configureGain(altOrder, sampleRate, altGain);
			altFilter.configureBand(altLowCutoff, sampleRate, altHighCutoff);

			IirFilter filter;
			double output;
			EcgInfo firstEcgInfo;
			while(autoRunning) {
				if(!autoQueue.isEmpty()) {

					// size() is re-read after each poll, so one pass drains only about half the
					// queue; the outer loop picks up the rest on later passes.
					for(int i = 0; i < autoQueue.size(); ++i){
						firstEcgInfo = (EcgInfo)autoQueue.poll();
						if((firstEcgInfo != null) && ((Integer)firstEcgInfo.processedEcgSample != null)){
							samples.add(firstEcgInfo);
							++sampleCount;
							beatFlags.add(false);
						}

						// The window logic runs only when the count reaches a multiple of
						// windowSize, e.g. every 256 samples; a null sample leaves the count
						// unchanged, so the same window can run again.
						if(sampleCount % windowSize == 0){
							windowEnd = sampleCount;
							// The first window keeps windowStart at 0; later windows start
							// windowSize samples before the end.
							if(windowEnd > windowSize){
								windowStart = windowEnd - windowSize;
							}
							processedEnd = windowEnd;

							for(int j = windowStart; j < windowEnd; ++j){
								EcgInfo ecgInfo = (EcgInfo)samples.get(j);
								if(((Integer)ecgInfo.qrsResult == null) || (ecgInfo.qrsResult <= 0)){
									continue;
								}
								if(!qrsDetected) {
									qrsDetected = true;
								}
								//clamp qrs width to the minimum
								if(ecgInfo.beatWidth < minBeatWidth){
									currentBeatWidth = minBeatWidth;
								}
								else{
									currentBeatWidth = ecgInfo.beatWidth;
								}
								// qrsResult is read as an offset back from j to the QRS point, so
								// with j = 300 and qrsResult 20 the center is at 280.
								lastQrsIndex = j - ecgInfo.qrsResult;

								//Mark the qrs region
								int qrsWindowStart = lastQrsIndex - (currentBeatWidth / 2 - 1);
								int qrsWindowEnd = lastQrsIndex + (currentBeatWidth / 2);

								for(int k = qrsWindowStart; k <= qrsWindowEnd; ++k){
									// Index 0, negative indices and indices at or past the
									// list size are skipped.
									if(k > 0 && k < beatFlags.size()) {
										beatFlags.set(k, true);
									}
								}
								// Filtering stops at the last QRS sample found, so samples after
								// it wait for a later window.
								processedEnd = j;
							}
							//filter
							for(int l = processedIndex; l < processedEnd; ++l){

								// Until any QRS has been seen, every sample goes through the main
								// filter; after that, QRS regions use the main filter and the rest
								// use the alt filter.
								if(!qrsDetected){
									filter = mainFilter;
									output = filter.filter(((EcgInfo)samples.get(l)).processedEcgSample);
								}
								else{
									if((Boolean)beatFlags.get(l)){
										filter = mainFilter;
										output = filter.filter(((EcgInfo)samples.get(l)).processedEcgSample);
									}
									else{
										filter = altFilter;
										output = filter.filter(((EcgInfo)samples.get(l)).processedEcgSample);
									}
								}

								callback.receiveAutoFilterData(output);
								try {
									// Paces output to the callback at about 3 ms per sample.
									Thread.sleep(3);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
								}

							}

							processedIndex = processedEnd;

							// Drop whole windows that are already filtered and lie before the current window.
							int drop = (Math.min(processedIndex, windowStart) / windowSize) * windowSize;
							if(drop > 0){
								samples.subList(0, drop).clear();
								beatFlags.subList(0, drop).clear();
								sampleCount -= drop;
								windowStart -= drop;
								windowEnd -= drop;
								processedIndex -= drop;
								processedEnd -= drop;
							}
						}
					}
				}
				else {
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception clears autoRunning so that startAutoFilter restarts the thread.
			autoRunning = false;
			startAutoFilter();
			e.printStackTrace();
		}
	}

	private void applyFilters() {
		if(mainFilter != null) {
			mainFilter.configureGain(mainOrder, sampleRate, mainGain);
			mainFilter.configureBand(mainLowCutoff, sampleRate, mainHighCutoff);
		}

		if(altFilter != null) {
			altFilter.configureGain(altOrder, sampleRate, altGain);
			altFilter.configureBand(altLowCutoff, sampleRate, altHighCutoff);
		}
	}

	private void applyBaseFilter() {
		if(baseFilter != null) {
			// The base filter passes its cutoffs to configureGain and its order and ripple to
			// configureBand, the reverse of the main and alt filters; runBaseFilter uses the same
			// mapping.
			baseFilter.configureGain(baseLowCutoff, sampleRate, baseHighCutoff);
			baseFilter.configureBand(baseOrder, sampleRate, baseRipple);
		}
	}

	void runBaseFilter() {
		try{
			baseQueue.clear();

			// A fresh filter is built on each start, so state from an earlier run is not carried
			// over.
			baseFilter = null;
			baseFilter = new IirFilter(sampleRate);
			baseFilter.configureGain(baseLowCutoff, sampleRate, baseHighCutoff);
			baseFilter.configureBand(baseOrder, sampleRate, baseRipple);

			EcgInfo firstEcgInfo;
			while(baseRunning){
				if(!baseQueue.isEmpty()){
					// As in the auto loop, size() is re-read after each poll, so one pass drains
					// only part of the queue.
					for(int i = 0; i < baseQueue.size(); ++i){
						firstEcgInfo = (EcgInfo)baseQueue.poll();
						if((firstEcgInfo == null) || ((Integer)firstEcgInfo.processedEcgSample == null)){
							continue;
						}
						callback.receiveBaseFilterData(baseFilter.filter(firstEcgInfo.processedEcgSample));
					}
				}
				else {
					Thread.sleep(5);
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
}
