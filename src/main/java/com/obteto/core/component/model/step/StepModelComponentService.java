/*
 * Declares the step model component's contract, bound by annotations to the Model layer and an
 * implementing class name: inserting step entities, querying and summing them over UTC ranges,
 * reassigning data from one user ID to another and supplying a WorkManager worker class.
 */
package com.obteto.core.component.model.step;

import androidx.work.ListenableWorker;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import java.util.List;

@Layer("Model")
@Component("com.obteto.model.step.StepModelComponent")
public interface StepModelComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    void insertStepData(List<StepEntity> stepEntities);

    long reqLocalLastUpdateTime();

    List<StepEntity> reqLocalStepList(long startUtc, long endUtc);

    List<? extends StepEntity> reqStepList(long startUtc,long endUtc) throws Exception;

    int getSumStepByTime(long startUtc,long endUtc);

    int getSumStepByTime(long startUtc,long endUtc,long userId);

    long changeDataUserId(long oldUserId,long newUserId);

    void  resetModelTimer();

    Class<? extends ListenableWorker> getWorkerClass();

}
