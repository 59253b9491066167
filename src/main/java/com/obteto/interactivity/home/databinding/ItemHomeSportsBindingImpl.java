/*
 * Binds a HomeSportModel to a sports-card layout: eleven views are written from the model's
 * observable text and boolean fields, and twenty-two more views are only looked up by id. setModel
 * or setVariable stores the model and observes it in slot 6. executeBindings then reads each
 * observable field, observes it in slots 0–11, and writes texts, backgrounds, text colors and
 * animation visibility. onFieldChange turns a change in any observed slot into a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the same lock, so only views
 * whose inputs changed are rewritten.
 */
package com.obteto.interactivity.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

/**
 * Concrete binding for the sports card. The superclass receives every located view, and this class
 * adds the model-to-view logic and the dirty-bit bookkeeping.
 */
public class ItemHomeSportsBindingImpl extends ItemHomeSportsBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 12–33. mapBindings places the view found under each id
        // into that slot. These views are handed to the superclass but are never written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.title_ll, 12);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.running_layout, 13);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.item_1, 14);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.run_icon_iv, 15);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.run_tip_tv, 16);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.frameLayout, 17);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.parting_view, 18);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.climb_tip_tv, 19);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.run_view, 20);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.climb_view, 21);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.item_2, 22);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.cycling_iv, 23);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.cycling_tv_text, 24);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.frameLayout2, 25);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.parting_view1, 26);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.swim_iv, 27);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.swim_tv_text, 28);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.cycling_view, 29);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.swim_view, 30);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.rank_layout, 31);
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.smell_layout, 32);
        // Slot 33 is the highest index, which is why the constructor asks mapBindings for a
        // 34-element array (slots 0–33).
        sViewsWithIds.put(com.obteto.interactivity.home.R.id.knowledge_layout, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view and returns the 34-slot array. Slot 0 is the root, slots
     * 1–11 are the views written by executeBindings, and slots 12–33 come from sViewsWithIds.
     */
    public ItemHomeSportsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemHomeSportsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots and must match the cases 0–11 in onFieldChange.
        // The casts are checked at run time, so a layout view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 12
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[14]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[22]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[33]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            , (com.obteto.basicres.view.ReboundHorizontalScrollView) bindings[13]
            , (com.obteto.basicres.view.ShadowConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are captured in fields.
        this.animationClimbView.setTag(null);
        this.animationCyclingView.setTag(null);
        this.animationView.setTag(null);
        this.climbTv.setTag(null);
        this.cyclingTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.runDistanceTv.setTag(null);
        this.startClimgingTv.setTag(null);
        this.startCyclingTv.setTag(null);
        this.startRunningTv.setTag(null);
        this.startSwimTv.setTag(null);
        this.swimTv.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // object.
        setRootTag(root);
        // Required as the last step: it sets bit 12, which every mask in executeBindings includes.
        // The first pass therefore writes all eleven views even before a model is set, giving null
        // texts, INVISIBLE animations and the idle backgrounds and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 alone already selects every update
                // block. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including bits from field changes that no pass has consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and changes nothing. A variable
        // that is not a HomeSportModel throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.home.sport.HomeSportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.home.sport.HomeSportModel Model) {
        // Moves the slot-6 listener from the previous model to this one, or drops it when Model is
        // null, so onChangeModel reacts only to the current model.
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is part of every mask. A new model therefore refreshes all eleven views;
            // for example, 0x40 & 0x1044 is non-zero, so climbTv is rewritten.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case casts to the
        // type registered in that slot. For example, slot 4 holds mRunningState (see the
        // updateRegistration(4, …) call in executeBindings). Changing a slot number in one place
        // but not the other would cast the wrong type. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSwimTimeTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMRecycleStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMClimbDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMRunningDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMRunningState((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMSwimStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModel((com.obteto.interactivity.home.sport.HomeSportModel) object, fieldId);
            case 7 :
                return onChangeModelMCyclingDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMClimbStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMRunningStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMRecycleState((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelMClimbState((android.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0–11 marks nothing and requests no rebind.
        return false;
    }
    /**
     * Every handler below follows the same rule. It acts only when fieldId is BR._all and then
     * sets the bit 1 << slot, so slot 7 sets 0x80. Any other fieldId returns false and marks
     * nothing.
     */
    private boolean onChangeModelMSwimTimeTotal(android.databinding.ObservableField<java.lang.String> ModelMSwimTimeTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRecycleStateText(android.databinding.ObservableField<java.lang.String> ModelMRecycleStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMClimbDistance(android.databinding.ObservableField<java.lang.String> ModelMClimbDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRunningDistance(android.databinding.ObservableField<java.lang.String> ModelMRunningDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRunningState(android.databinding.ObservableBoolean ModelMRunningState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSwimStateText(android.databinding.ObservableField<java.lang.String> ModelMSwimStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Model notifications that name a specific property return false. Only BR._all marks bit 0x40,
     * and that bit re-reads every field of the model.
     */
    private boolean onChangeModel(com.obteto.interactivity.home.sport.HomeSportModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCyclingDistance(android.databinding.ObservableField<java.lang.String> ModelMCyclingDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMClimbStateText(android.databinding.ObservableField<java.lang.String> ModelMClimbStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRunningStateText(android.databinding.ObservableField<java.lang.String> ModelMRunningStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRecycleState(android.databinding.ObservableBoolean ModelMRecycleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMClimbState(android.databinding.ObservableBoolean ModelMClimbState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass has two phases. First it reads the model for each dirty group, resolving values and
     * refreshing observer registrations. Then it writes the views whose mask matches the snapshot
     * of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a change arriving after this point sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // false states, and therefore INVISIBLE animations with the idle drawable and color.
        java.lang.String modelMSwimTimeTotalGet = null;
        int modelMClimbStateGetColorPromin = 0;
        boolean modelMRecycleStateGet = false;
        java.lang.String modelMRecycleStateTextGet = null;
        android.graphics.drawable.Drawable modelMClimbStateGetShapeHom = null;
        boolean modelMClimbStateGet = false;
        android.graphics.drawable.Drawable modelMRecycleStateGetShapeHo = null;
        int modelMRecycleStateGetColorTextAn1 = 0;
        java.lang.String modelMCyclingDistanceGet = null;
        android.graphics.drawable.Drawable modelMRunningStateGetShapeH = null;
        java.lang.String modelMClimbStateTextGet = null;
        java.lang.String modelMClimbDistanceGet = null;
        int modelMRunningStateIntVisibility = 0;
        int modelMRunningStateGetColorTextAn = 0;
        int modelMRecycleStateIntVisibility = 0;
        java.lang.String modelMRunningDistanceGet = null;
        java.lang.String modelMSwimStateTextGet = null;
        java.lang.String modelMRunningStateTextGet = null;
        int modelMClimbStateIntVisibility = 0;
        android.databinding.ObservableField<java.lang.String> modelMSwimTimeTotal = null;
        android.databinding.ObservableField<java.lang.String> modelMRecycleStateText = null;
        android.databinding.ObservableField<java.lang.String> modelMClimbDistance = null;
        android.databinding.ObservableField<java.lang.String> modelMRunningDistance = null;
        android.databinding.ObservableBoolean modelMRunningState = null;
        android.databinding.ObservableField<java.lang.String> modelMSwimStateText = null;
        android.databinding.ObservableField<java.lang.String> modelMCyclingDistance = null;
        android.databinding.ObservableField<java.lang.String> modelMClimbStateText = null;
        android.databinding.ObservableField<java.lang.String> modelMRunningStateText = null;
        android.databinding.ObservableBoolean modelMRecycleState = null;
        android.databinding.ObservableBoolean modelMClimbState = null;
        com.obteto.interactivity.home.sport.HomeSportModel model = mModel;
        boolean modelMRunningStateGet = false;

        // 0x1fff covers bits 0–12, which are the twelve slots plus the full-rebind bit. Every mask
        // below lies inside it, so when none of these bits is set, no view is read or written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is bit 12 | bit 6 | the field's own slot bit. Here 0x1041 is 0x1000 (full
            // rebind) | 0x40 (model) | 0x1 (mSwimTimeTotal).
            if ((dirtyFlags & 0x1041L) != 0) {

                if (model != null) {
                    // read model.mSwimTimeTotal
                    modelMSwimTimeTotal = model.mSwimTimeTotal;
                }
                // Registration comes after the field is read. If the model now holds a different
                // observable object, the listener follows it; a null field drops the slot's
                // listener.
                updateRegistration(0, modelMSwimTimeTotal);

                if (modelMSwimTimeTotal != null) {
                    modelMSwimTimeTotalGet = modelMSwimTimeTotal.get();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                if (model != null) {
                    // read model.mRecycleStateText
                    modelMRecycleStateText = model.mRecycleStateText;
                }
                updateRegistration(1, modelMRecycleStateText);

                if (modelMRecycleStateText != null) {
                    modelMRecycleStateTextGet = modelMRecycleStateText.get();
                }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                if (model != null) {
                    // read model.mClimbDistance
                    modelMClimbDistance = model.mClimbDistance;
                }
                updateRegistration(2, modelMClimbDistance);

                if (modelMClimbDistance != null) {
                    modelMClimbDistanceGet = modelMClimbDistance.get();
                }
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                if (model != null) {
                    // read model.mRunningDistance
                    modelMRunningDistance = model.mRunningDistance;
                }
                updateRegistration(3, modelMRunningDistance);

                if (modelMRunningDistance != null) {
                    modelMRunningDistanceGet = modelMRunningDistance.get();
                }
            }
            // One boolean drives three outputs for the running group: the text color and
            // background of startRunningTv, and the visibility of animationView. The colors and
            // drawables are resolved against startRunningTv.
            if((dirtyFlags & 0x1050L) != 0) {
                    if(model != null) {
                        // read model.mRunningState
                        modelMRunningState = model.mRunningState;
                    }
                    updateRegistration(4, modelMRunningState);

                    if(modelMRunningState != null) {
                        modelMRunningStateGet = modelMRunningState.get();
                    }
                // Records the chosen branch as bits 13–30 of the local copy only, following the
                // flag mapping at the end of the class. mDirtyFlags is not touched.
                if((dirtyFlags & 0x1050L) != 0) {
                    // For example, true sets 0x4000 | 0x100000 | 0x40000000 (bits 14, 20 and 30),
                    // and false sets the paired bits 13, 19 and 29.
                    if(modelMRunningStateGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read (modelMRunningState) ? (@color/color_text_anti_white) : (@color/color_text_prominent)
                    modelMRunningStateGetColorTextAn = ((modelMRunningStateGet) ? (getColorFromResource(startRunningTv, R.color.color_text_anti_white)) : (getColorFromResource(startRunningTv, R.color.color_text_prominent)));
                    // read (modelMRunningState) ? (@drawable/shape_home_running_btn) : (@drawable/shape_home_start_run_btn)
                    modelMRunningStateGetShapeH = ((modelMRunningStateGet) ? (getDrawableFromResource(startRunningTv, R.drawable.shape_home_running_btn)) : (getDrawableFromResource(startRunningTv, R.drawable.shape_home_start_run_btn)));
                    // read (modelMRunningState) ? (View.VISIBLE) : (View.INVISIBLE)
                    modelMRunningStateIntVisibility = ((modelMRunningStateGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1060 selects slot 5 (bit 0x20), the swim state text.
            if ((dirtyFlags & 0x1060L) != 0) {

                if (model != null) {
                    // read model.mSwimStateText
                    modelMSwimStateText = model.mSwimStateText;
                }
                updateRegistration(5, modelMSwimStateText);

                if (modelMSwimStateText != null) {
                    modelMSwimStateTextGet = modelMSwimStateText.get();
                }
            }
            // 0x10c0 is 0x1000 | 0x80 | 0x40, so this group follows slot 7, mCyclingDistance.
            if ((dirtyFlags & 0x10c0L) != 0) {

                if (model != null) {
                    // read model.mCyclingDistance
                    modelMCyclingDistance = model.mCyclingDistance;
                }
                updateRegistration(7, modelMCyclingDistance);

                if (modelMCyclingDistance != null) {
                    modelMCyclingDistanceGet = modelMCyclingDistance.get();
                }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                if (model != null) {
                    // read model.mClimbStateText
                    modelMClimbStateText = model.mClimbStateText;
                }
                updateRegistration(8, modelMClimbStateText);

                if (modelMClimbStateText != null) {
                    modelMClimbStateTextGet = modelMClimbStateText.get();
                }
            }
            // 0x1240 selects slot 9 (0x200), the text shown on startRunningTv.
            if ((dirtyFlags & 0x1240L) != 0) {

                if (model != null) {
                    // read model.mRunningStateText
                    modelMRunningStateText = model.mRunningStateText;
                }
                updateRegistration(9, modelMRunningStateText);

                if (modelMRunningStateText != null) {
                    modelMRunningStateTextGet = modelMRunningStateText.get();
                }
            }
            // The same three-output pattern as the running group, for animationCyclingView and
            // startCyclingTv. The idle text color here is the purple resource.
            if((dirtyFlags & 0x1440L) != 0) {
                    if(model != null) {
                        // read model.mRecycleState
                        modelMRecycleState = model.mRecycleState;
                    }
                    updateRegistration(10, modelMRecycleState);

                    if(modelMRecycleState != null) {
                        modelMRecycleStateGet = modelMRecycleState.get();
                    }
                if((dirtyFlags & 0x1440L) != 0) {
                    if(modelMRecycleStateGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (modelMRecycleState) ? (@drawable/shape_home_riding_btn) : (@drawable/shape_home_start_run_btn)
                    modelMRecycleStateGetShapeHo = ((modelMRecycleStateGet) ? (getDrawableFromResource(startCyclingTv, R.drawable.shape_home_riding_btn)) : (getDrawableFromResource(startCyclingTv, R.drawable.shape_home_start_run_btn)));
                    // read (modelMRecycleState) ? (@color/color_text_anti_white) : (@color/color_text_prominent_purple)
                    modelMRecycleStateGetColorTextAn1 = ((modelMRecycleStateGet) ? (getColorFromResource(startCyclingTv, R.color.color_text_anti_white)) : (getColorFromResource(startCyclingTv, R.color.color_text_prominent_purple)));
                    // read (modelMRecycleState) ? (View.VISIBLE) : (View.INVISIBLE)
                    modelMRecycleStateIntVisibility = ((modelMRecycleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The same pattern for the climb group, with animationClimbView and startClimgingTv.
            // The idle text color here is the yellow resource.
            if((dirtyFlags & 0x1840L) != 0) {
                    if(model != null) {
                        // read model.mClimbState
                        modelMClimbState = model.mClimbState;
                    }
                    updateRegistration(11, modelMClimbState);

                    if(modelMClimbState != null) {
                        modelMClimbStateGet = modelMClimbState.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(modelMClimbStateGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read (modelMClimbState) ? (@drawable/shape_home_climbing_btn) : (@drawable/shape_home_start_run_btn)
                    modelMClimbStateGetShapeHom = ((modelMClimbStateGet) ? (getDrawableFromResource(startClimgingTv, R.drawable.shape_home_climbing_btn)) : (getDrawableFromResource(startClimgingTv, R.drawable.shape_home_start_run_btn)));
                    // read (modelMClimbState) ? (@color/color_text_anti_white) : (@color/color_text_prominent_yellow)
                    modelMClimbStateGetColorPromin = ((modelMClimbStateGet) ? (getColorFromResource(startClimgingTv, R.color.color_text_anti_white)) : (getColorFromResource(startClimgingTv, R.color.color_text_prominent_yellow)));
                    // read (modelMClimbState) ? (View.VISIBLE) : (View.INVISIBLE)
                    modelMClimbStateIntVisibility = ((modelMClimbStateGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The write phase reuses the read masks. If only mClimbState changed, the snapshot is
        // 0x800: it matches 0x1840 here but not 0x1140, so the climb styling is rewritten while
        // the startClimgingTv text stays as it was.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.animationClimbView.setVisibility(modelMClimbStateIntVisibility);
            // The background drawable is set through the library's View binding adapter rather
            // than a direct setter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.startClimgingTv, modelMClimbStateGetShapeHom);
            this.startClimgingTv.setTextColor(modelMClimbStateGetColorPromin);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.animationCyclingView.setVisibility(modelMRecycleStateIntVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.startCyclingTv, modelMRecycleStateGetShapeHo);
            this.startCyclingTv.setTextColor(modelMRecycleStateGetColorTextAn1);
        }
        // The running styling uses the same 0x1050 mask as its read block, so the locals used here
        // were filled in this same pass.
        if ((dirtyFlags & 0x1050L) != 0) {

            this.animationView.setVisibility(modelMRunningStateIntVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.startRunningTv, modelMRunningStateGetShapeH);
            this.startRunningTv.setTextColor(modelMRunningStateGetColorTextAn);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            // The climb distance text is driven by slot 2 alone, apart from the model and
            // full-rebind bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.climbTv, modelMClimbDistanceGet);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cyclingTv, modelMCyclingDistanceGet);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.runDistanceTv, modelMRunningDistanceGet);
        }
        // startClimgingTv gets its text from slot 8 and its styling from slot 11 under separate
        // masks, so a text change does not recompute colors or drawables.
        if ((dirtyFlags & 0x1140L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startClimgingTv, modelMClimbStateTextGet);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // startCyclingTv follows the same split: text from slot 1 (0x2) and styling from slot
            // 10 (0x400).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startCyclingTv, modelMRecycleStateTextGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startRunningTv, modelMRunningStateTextGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startSwimTv, modelMSwimStateTextGet);
        }
        // swimTv shows the swim time total from slot 0, and only when bit 0x1, 0x40 or 0x1000 is
        // set.
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.swimTv, modelMSwimTimeTotalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mSwimTimeTotal
        flag 1 (0x2L): model.mRecycleStateText
        flag 2 (0x4L): model.mClimbDistance
        flag 3 (0x8L): model.mRunningDistance
        flag 4 (0x10L): model.mRunningState
        flag 5 (0x20L): model.mSwimStateText
        flag 6 (0x40L): model
        flag 7 (0x80L): model.mCyclingDistance
        flag 8 (0x100L): model.mClimbStateText
        flag 9 (0x200L): model.mRunningStateText
        flag 10 (0x400L): model.mRecycleState
        flag 11 (0x800L): model.mClimbState
        flag 12 (0x1000L): null
        flag 13 (0x2000L): model.mRunningState ? @color/color_text_anti_white : @color/color_text_prominent
        flag 14 (0x4000L): model.mRunningState ? @color/color_text_anti_white : @color/color_text_prominent
        flag 15 (0x8000L): model.mRecycleState ? @drawable/shape_home_riding_btn : @drawable/shape_home_start_run_btn
        flag 16 (0x10000L): model.mRecycleState ? @drawable/shape_home_riding_btn : @drawable/shape_home_start_run_btn
        flag 17 (0x20000L): model.mClimbState ? @drawable/shape_home_climbing_btn : @drawable/shape_home_start_run_btn
        flag 18 (0x40000L): model.mClimbState ? @drawable/shape_home_climbing_btn : @drawable/shape_home_start_run_btn
        flag 19 (0x80000L): model.mRunningState ? @drawable/shape_home_running_btn : @drawable/shape_home_start_run_btn
        flag 20 (0x100000L): model.mRunningState ? @drawable/shape_home_running_btn : @drawable/shape_home_start_run_btn
        flag 21 (0x200000L): model.mRecycleState ? @color/color_text_anti_white : @color/color_text_prominent_purple
        flag 22 (0x400000L): model.mRecycleState ? @color/color_text_anti_white : @color/color_text_prominent_purple
        flag 23 (0x800000L): model.mClimbState ? @color/color_text_anti_white : @color/color_text_prominent_yellow
        flag 24 (0x1000000L): model.mClimbState ? @color/color_text_anti_white : @color/color_text_prominent_yellow
        flag 25 (0x2000000L): model.mClimbState ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): model.mClimbState ? View.VISIBLE : View.INVISIBLE
        flag 27 (0x8000000L): model.mRecycleState ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): model.mRecycleState ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): model.mRunningState ? View.VISIBLE : View.INVISIBLE
        flag 30 (0x40000000L): model.mRunningState ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
