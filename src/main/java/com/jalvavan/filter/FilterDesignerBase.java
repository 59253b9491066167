package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;

import uk.me.berndporr.iirj.Cascade;

/**
 * A cascade of biquads (iirj) built from a designed layout.
 */
public class FilterDesignerBase extends Cascade {

    /**
     * Replaces the cascade's biquads with those built from the layout, in the given direct form.
     */
    protected void addStageBody(PoleZeroFilter layout, int directFormType) {
        setLayout(layout.getLayout(), directFormType);
    }
}
