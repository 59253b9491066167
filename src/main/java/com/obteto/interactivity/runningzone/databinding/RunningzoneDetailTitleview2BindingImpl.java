/*
 * Connects an OfficialRunningZoneDetailDataModel to a title view. Its title, vice_title and
 * startAndEndTime strings go into text views, four avatar URLs are loaded into four circle images,
 * and four int fields decide whether each circle is shown. Observers on the model and on each of
 * its observable members set one bit apiece in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits and writes only the views whose masks match.
 * The nested detailTitleItem binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;

public class RunningzoneDetailTitleview2BindingImpl extends RunningzoneDetailTitleview2Binding  {

    /**
     * Describes the one nested layout: slot 0, the root, includes runningzone_detail_title_item,
     * and that layout's binding lands in slot 8 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array, which the constructor casts and passes
     * to the superclass; slots 0 to 7 are read by the constructor without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array and has to match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"runningzone_detail_title_item"},
            new int[] {8},
            new int[] {R.layout.runningzone_detail_title_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backimg, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.offiaial_showmore, 13);
        sViewsWithIds.put(R.id.view11, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.linearLayout_finish_degree, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Receives model.startAndEndTime in executeBindings; like rootLayout it is held by this class
     * only, not handed to the superclass.
     */
    @NonNull
    private final android.widget.TextView timeText;

    /**
     * mapBindings walks root and fills a 17-element array using sIncludes and sViewsWithIds, then
     * the private constructor unpacks that array into typed fields.
     */
    public RunningzoneDetailTitleview2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailTitleview2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, ids 0 to 12, as used by updateRegistration
        // and onFieldChange. The slots are cast in the order the superclass constructor declares
        // its views, so reordering either side would hand a view to the wrong field or fail a
        // cast.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[9]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBinding) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.obteto.basicres.view.CircleImageView) bindings[7]
            , (com.obteto.basicres.view.CircleImageView) bindings[6]
            , (com.obteto.basicres.view.CircleImageView) bindings[5]
            , (com.obteto.basicres.view.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags of the bound views are cleared, then setRootTag ties this binding to root so
        // that looking up the binding for root finds this object.
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.signupNo1.setTag(null);
        this.signupNo2.setTag(null);
        this.signupNo3.setTag(null);
        this.signupNo4.setTag(null);
        this.textView31.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setModel is
        // never called. With a null model all three texts get null, every loadImage call gets
        // null, and all four circles end up VISIBLE, because a missing visibility field counts as
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is in every view mask in executeBindings, so
                // this one bit forces every setter to run; the included binding is invalidated
                // too, so both refresh in the same pass.
                mDirtyFlags = 8192L;
        }
        detailTitleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any dirty bit, or the included title item still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTitleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false without touching state,
        // and a value of the wrong type fails the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel Model) {
        // Local field 8 tracks the model object itself. updateRegistration moves the listener from
        // the previous model to this one, so notifications from the old model stop marking this
        // binding.
        updateRegistration(8, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of every view mask, so a new model reruns every text, image and
            // visibility setter on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding hear about BR.model first; the view writes wait for the
        // scheduled executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        detailTitleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets the dirty bit 1
        // << id. For example, id 10 (startAndEndTime) sets 0x400. The casts rely on each id having
        // been registered with the type shown, and ids outside 0 to 12 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTitleItem((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBinding) object, fieldId);
            case 1 :
                return onChangeModelNo2AvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNo1Visibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelNo2Visibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelNo3Visibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelNo4Visibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelViceTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModel((com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel) object, fieldId);
            case 9 :
                return onChangeModelNo4AvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelStartAndEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelNo3AvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelNo1AvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTitleItem(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailTitleItemBinding DetailTitleItem, int fieldId) {
        // Only whole-object notifications (fieldId BR._all) mark a bit. A notification for one
        // named property returns false and schedules nothing. The same rule holds for every
        // handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo2AvatorUrl(android.databinding.ObservableField<java.lang.String> ModelNo2AvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo1Visibility(android.databinding.ObservableInt ModelNo1Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo2Visibility(android.databinding.ObservableInt ModelNo2Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo3Visibility(android.databinding.ObservableInt ModelNo3Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo4Visibility(android.databinding.ObservableInt ModelNo4Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViceTitle(android.databinding.ObservableField<java.lang.String> ModelViceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the same bit setModel sets, so a whole-object change on the model refreshes every
     * view, not just one of them.
     */
    private boolean onChangeModel(com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo4AvatorUrl(android.databinding.ObservableField<java.lang.String> ModelNo4AvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives timeText only, through the 0x2500 mask.
     */
    private boolean onChangeModelStartAndEndTime(android.databinding.ObservableField<java.lang.String> ModelStartAndEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo3AvatorUrl(android.databinding.ObservableField<java.lang.String> ModelNo3AvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNo1AvatorUrl(android.databinding.ObservableField<java.lang.String> ModelNo1AvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. Every field lookup below checks it for null and leaves the
        // locals null if it is.
        com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelNo1AvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> modelNo2AvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> modelNo3AvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> modelNo4AvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> modelViceTitle = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.databinding.ObservableField<java.lang.String> modelStartAndEndTime = null;
        java.lang.String modelNo1AvatorUrlGet = null;
        java.lang.String modelNo2AvatorUrlGet = null;
        java.lang.String modelNo3AvatorUrlGet = null;
        java.lang.String modelNo4AvatorUrlGet = null;
        java.lang.String modelViceTitleGet = null;
        java.lang.String modelTitleGet = null;
        java.lang.String modelStartAndEndTimeGet = null;
        android.databinding.ObservableInt modelNo1Visibility = null;
        android.databinding.ObservableInt modelNo2Visibility = null;
        android.databinding.ObservableInt modelNo3Visibility = null;
        android.databinding.ObservableInt modelNo4Visibility = null;
        boolean modelNo1VisibilityInt0 = false;
        boolean modelNo2VisibilityInt0 = false;
        boolean modelNo3VisibilityInt0 = false;
        boolean modelNo4VisibilityInt0 = false;
        int modelNo1VisibilityInt0Visi = 0;
        int modelNo2VisibilityInt0Visi = 0;
        int modelNo3VisibilityInt0Visi = 0;
        int modelNo4VisibilityInt0Visi = 0;

        // 0x3ffe covers bits 1 to 13, every bit except the included binding's bit 0. A change only
        // in detailTitleItem skips all reads and setters here and reaches executeBindingsOn alone.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Each block's mask is its own bit plus 0x100 (model) and 0x2000 (invalidateAll). For
            // example, 0x2102 = 0x2000 | 0x100 | 0x2, so a set() on no2AvatorUrl alone (bit 0x2)
            // reloads only signupNo2's image.
            if ((dirtyFlags & 0x2102L) != 0) {
                if (model != null) {
                    // read model.no2AvatorUrl
                    modelNo2AvatorUrl = model.no2AvatorUrl;
                }
                // Registering on every matching pass makes local field 1 follow whatever field
                // object the current model holds, including null, instead of one from a previous
                // model.
                updateRegistration(1, modelNo2AvatorUrl);


                if (modelNo2AvatorUrl != null) {
                    // read model.no2AvatorUrl.get()
                    modelNo2AvatorUrlGet = modelNo2AvatorUrl.get();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                if (model != null) {
                    // read model.No1Visibility
                    modelNo1Visibility = model.No1Visibility;
                }
                updateRegistration(2, modelNo1Visibility);


                // read (model.No1Visibility.get()) == (0)
                modelNo1VisibilityInt0 = (modelNo1Visibility != null ? modelNo1Visibility.get() : 0) == 0;
                if ((dirtyFlags & 0x2104L) != 0) {
                    if (modelNo1VisibilityInt0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read (model.No1Visibility.get()) == (0) ? View.VISIBLE : View.GONE
                modelNo1VisibilityInt0Visi = modelNo1VisibilityInt0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                if (model != null) {
                    // read model.No2Visibility
                    modelNo2Visibility = model.No2Visibility;
                }
                updateRegistration(3, modelNo2Visibility);


                // read (model.No2Visibility.get()) == (0)
                modelNo2VisibilityInt0 = (modelNo2Visibility != null ? modelNo2Visibility.get() : 0) == 0;
                if ((dirtyFlags & 0x2108L) != 0) {
                    if (modelNo2VisibilityInt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read (model.No2Visibility.get()) == (0) ? View.VISIBLE : View.GONE
                modelNo2VisibilityInt0Visi = modelNo2VisibilityInt0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                if (model != null) {
                    // read model.No3Visibility
                    modelNo3Visibility = model.No3Visibility;
                }
                updateRegistration(4, modelNo3Visibility);


                // read (model.No3Visibility.get()) == (0)
                modelNo3VisibilityInt0 = (modelNo3Visibility != null ? modelNo3Visibility.get() : 0) == 0;
                if ((dirtyFlags & 0x2110L) != 0) {
                    if (modelNo3VisibilityInt0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read (model.No3Visibility.get()) == (0) ? View.VISIBLE : View.GONE
                modelNo3VisibilityInt0Visi = modelNo3VisibilityInt0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                if (model != null) {
                    // read model.No4Visibility
                    modelNo4Visibility = model.No4Visibility;
                }
                updateRegistration(5, modelNo4Visibility);


                // read (model.No4Visibility.get()) == (0)
                modelNo4VisibilityInt0 = (modelNo4Visibility != null ? modelNo4Visibility.get() : 0) == 0;
                if ((dirtyFlags & 0x2120L) != 0) {
                    if (modelNo4VisibilityInt0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read (model.No4Visibility.get()) == (0) ? View.VISIBLE : View.GONE
                modelNo4VisibilityInt0Visi = modelNo4VisibilityInt0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


            // vice_title is shown in textView31; title goes to the title view in the next block.
            if ((dirtyFlags & 0x2140L) != 0) {
                    if (model != null) {
                            // read model.vice_title
                            modelViceTitle = model.vice_title;
                        }
                    updateRegistration(6, modelViceTitle);


                    if ((dirtyFlags & 0x2140L) != 0) {
                            if (modelViceTitle != null) {
                                    // read model.vice_title.get()
                                    modelViceTitleGet = modelViceTitle.get();
                                }
                        }
                }
            if ((dirtyFlags & 0x2180L) != 0) {
                    if (model != null) {
                            // read model.title
                            modelTitle = model.title;
                        }
                    updateRegistration(7, modelTitle);


                    if ((dirtyFlags & 0x2180L) != 0) {
                            if (modelTitle != null) {
                                    // read model.title.get()
                                    modelTitleGet = modelTitle.get();
                                }
                        }
                }


            // The remaining avatar and time blocks follow the same pattern: no4AvatorUrl at 0x200,
            // startAndEndTime at 0x400, no3AvatorUrl at 0x800 and no1AvatorUrl at 0x1000, each
            // combined with 0x2100.
            if ((dirtyFlags & 0x2300L) != 0) {
                if (model != null) {
                    // read model.no4AvatorUrl
                    modelNo4AvatorUrl = model.no4AvatorUrl;
                }
                updateRegistration(9, modelNo4AvatorUrl);


                if ((dirtyFlags & 0x2300L) != 0) {
                    if (modelNo4AvatorUrl != null) {
                        // read model.no4AvatorUrl.get()
                        modelNo4AvatorUrlGet = modelNo4AvatorUrl.get();
                    }
                }
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                if (model != null) {
                    // read model.startAndEndTime
                    modelStartAndEndTime = model.startAndEndTime;
                }
                updateRegistration(10, modelStartAndEndTime);


                if ((dirtyFlags & 0x2500L) != 0) {
                    if (modelStartAndEndTime != null) {
                        // read model.startAndEndTime.get()
                        modelStartAndEndTimeGet = modelStartAndEndTime.get();
                    }
                }
            }

            if ((dirtyFlags & 0x2900L) != 0) {
                if (model != null) {
                    // read model.no3AvatorUrl
                    modelNo3AvatorUrl = model.no3AvatorUrl;
                }
                updateRegistration(11, modelNo3AvatorUrl);


                if ((dirtyFlags & 0x2900L) != 0) {
                    if (modelNo3AvatorUrl != null) {
                        // read model.no3AvatorUrl.get()
                        modelNo3AvatorUrlGet = modelNo3AvatorUrl.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (model != null) {
                    // read model.no1AvatorUrl
                    modelNo1AvatorUrl = model.no1AvatorUrl;
                }
                updateRegistration(12, modelNo1AvatorUrl);


                if ((dirtyFlags & 0x3100L) != 0) {
                    if (modelNo1AvatorUrl != null) {
                        // read model.no1AvatorUrl.get()
                        modelNo1AvatorUrlGet = modelNo1AvatorUrl.get();
                    }
                }
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read. A view is
        // touched only when one of its own inputs, the model or invalidateAll marked it.
        if ((dirtyFlags & 0x2500L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelStartAndEndTimeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // An image load is requested on every matching pass, even when the URL string has not
            // changed since the last one.
            com.obteto.basicres.util.ImageUtils.loadImage(this.signupNo1, modelNo1AvatorUrlGet);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            // The image and the visibility of one circle use separate masks, so a visibility
            // change does not reload the image, and the reverse.
            this.signupNo1.setVisibility(modelNo1VisibilityInt0Visi);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            com.obteto.basicres.util.ImageUtils.loadImage(this.signupNo2, modelNo2AvatorUrlGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            this.signupNo2.setVisibility(modelNo2VisibilityInt0Visi);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            com.obteto.basicres.util.ImageUtils.loadImage(this.signupNo3, modelNo3AvatorUrlGet);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

            this.signupNo3.setVisibility(modelNo3VisibilityInt0Visi);
        }
        if ((dirtyFlags & 0x2300L) != 0) {

            com.obteto.basicres.util.ImageUtils.loadImage(this.signupNo4, modelNo4AvatorUrlGet);
        }
        if ((dirtyFlags & 0x2120L) != 0) {

            this.signupNo4.setVisibility(modelNo4VisibilityInt0Visi
                    );
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, modelViceTitleGet);
        }
        if ((dirtyFlags & 0x2180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
        // The included title item runs its own pending bindings last, in the same pass, whatever
        // this binding's flags were.
        executeBindingsOn(detailTitleItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTitleItem
        flag 1 (0x2L): model.no2AvatorUrl
        flag 2 (0x4L): model.No1Visibility
        flag 3 (0x8L): model.No2Visibility
        flag 4 (0x10L): model.No3Visibility
        flag 5 (0x20L): model.No4Visibility
        flag 6 (0x40L): model.vice_title
        flag 7 (0x80L): model.title
        flag 8 (0x100L): model
        flag 9 (0x200L): model.no4AvatorUrl
        flag 10 (0x400L): model.startAndEndTime
        flag 11 (0x800L): model.no3AvatorUrl
        flag 12 (0x1000L): model.no1AvatorUrl
        flag 13 (0x2000L): null
        flags 14 to 21 (0x4000L to 0x200000L): View.VISIBLE : View.GONE
    flag mapping end*/
}
