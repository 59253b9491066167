/*
 * Callback through which StepDataComponent delivers a computed SportModel or an error message.
 */
package com.obteto.analysis.step;

import com.obteto.analysis.step.model.SportModel;

public interface SportResultObserve {

    void onSuccess(SportModel out);
    void onFailure(String err);
}
