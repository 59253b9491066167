/*
 * Binds a PersonalRunningZoneDetailDataModel to the running-zone rank detail layout. It sets
 * friend and opponent names and times, three avatar images and a mileage text, shows one of two
 * alternating panels, and sets the visibility of four included rank rows. Each observed model
 * field, the model itself and each of six included bindings owns one bit in the shared mDirtyFlags
 * word, and the onChange handlers set those bits. executeBindings snapshots the bits and re-reads
 * and re-applies only the values whose bits are set. setModel and invalidateAll mark state dirty
 * and request a rebind, and each pass ends by letting the included bindings run their own pending
 * work.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.obteto.interactivity.runningzone.BR;
import com.obteto.interactivity.runningzone.R;

/**
 * The included rows are exposed as child bindings (no1 to no4, rank1, rank2); invalidation,
 * pending state and lifecycle owner are forwarded to each of them, so callers only deal with this
 * outer binding.
 */
public class RunningzoneDetailRankBindingImpl extends RunningzoneDetailRankBinding {

    /**
     * Describes the six included layouts that sit inside the container at binding slot 3; the size
     * 34 equals the slot count later passed to mapBindings, covering slots 0 to 33.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Names, slots and layout resources match by position, so itemlist3_2 lands in slot 16 and
        // itemlist3_1 in slot 17. This is why the constructor casts bindings[16] to the Itemlist32
        // binding and bindings[17] to the Itemlist31 binding.
        sIncludes.setIncludes(3, new String[]{"runningzone_detail_rank_itemlist1_1", "runningzone_detail_rank_itemlist1_2", "runningzone_detail_rank_itemlist1_3", "runningzone_detail_rank_itemlist2", "runningzone_detail_rank_itemlist3_2", "runningzone_detail_rank_itemlist3_1"},
                new int[]{12, 13, 14, 15, 16, 17},
                new int[]{R.layout.runningzone_detail_rank_itemlist1_1, R.layout.runningzone_detail_rank_itemlist1_2, R.layout.runningzone_detail_rank_itemlist1_3, R.layout.runningzone_detail_rank_itemlist2, R.layout.runningzone_detail_rank_itemlist3_2, R.layout.runningzone_detail_rank_itemlist3_1});
        // Maps ids of views that carry no binding expression to slots 18 to 33, so mapBindings
        // still places them in the array and the constructor can pass them on.
        sViewsWithIds = new SparseIntArray();
        // Each slot must stay below 34 and match the index the constructor reads; for example,
        // imageView3 goes to slot 29, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.view13, 18);
        sViewsWithIds.put(R.id.textView122, 19);
        sViewsWithIds.put(R.id.view14, 20);
        sViewsWithIds.put(R.id.textView36, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.textView12, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.textView21, 25);
        sViewsWithIds.put(R.id.textView23, 26);
        sViewsWithIds.put(R.id.textView25, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.imageView3, 29);
        sViewsWithIds.put(R.id.textView27, 30);
        sViewsWithIds.put(R.id.textView28, 31);
        sViewsWithIds.put(R.id.view6, 32);
        sViewsWithIds.put(R.id.textView33, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Panel driven by rankVisibility: it becomes VISIBLE when that value is non-zero and GONE when
     * it is 0.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Opposite of mboundView1: VISIBLE when rankVisibility is 0, GONE otherwise, so after any pass
     * touching rank visibility exactly one of the two is shown.
     */
    @NonNull
    private final ScrollView mboundView2;
    /**
     * Holds the six included rows; only its tag is cleared here, and no value is ever bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView3;

    /**
     * mapBindings walks the inflated root once and fills a 34-slot array from view tags, the
     * include table and the id table; the private constructor then hands those slots out.
     */
    public RunningzoneDetailRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RunningzoneDetailRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local observable ids, matching cases 0 to 19 in onFieldChange
        // and bits 0x1 through 0x80000 of mDirtyFlags.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (com.obteto.basicres.view.CircleImageView) bindings[5]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11Binding) bindings[12]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12Binding) bindings[13]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13Binding) bindings[14]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2Binding) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31Binding) bindings[17]
            , (com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32Binding) bindings[16]
            , (com.obteto.basicres.view.CircleImageView) bindings[6]
            , (com.obteto.basicres.view.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            );
        // Bound views were found through their tags during mapBindings; once the references are
        // stored, the tags are reset to null.
        this.friendName.setTag(null);
        this.friendTime.setTag(null);
        // The four outer containers live only as fields of this class; slots 1 and 2 get
        // visibilities in executeBindings, while slots 0 and 3 only have their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mineAvator.setTag(null);
        this.opponentName.setTag(null);
        this.opponentTime.setTag(null);
        this.runfriendAvator.setTag(null);
        this.runopponentAvator.setTag(null);
        this.textView22.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the single invalidate bit and schedules
        // the first pass. With no model yet, every visibility value reads as 0, so the rows and
        // the ScrollView become VISIBLE and mboundView1 becomes GONE.
        invalidateAll();
    }

    /**
     * Bit 0x100000 is the invalidate-all bit, and every mask in executeBindings contains it, so
     * the next pass recomputes all thirteen model values. Assigning it instead of OR-ing drops the
     * per-field bits, which this bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Child bits need not be kept in mDirtyFlags, because each included binding is invalidated
        // directly and runs its own pass at the end of executeBindings.
        no1.invalidateAll();
        no2.invalidateAll();
        no3.invalidateAll();
        no4.invalidateAll();
        rank2.invalidateAll();
        rank1.invalidateAll();
        // requestRebind schedules a binding pass instead of running executeBindings inline.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included binding reports pending work; the
     * checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; children are queried outside it, under
        // their own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (no1.hasPendingBindings()) {
            return true;
        }
        if (no2.hasPendingBindings()) {
            return true;
        }
        if (no3.hasPendingBindings()) {
            return true;
        }
        if (no4.hasPendingBindings()) {
            return true;
        }
        if (rank2.hasPendingBindings()) {
            return true;
        }
        if (rank1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id changes nothing and returns false, telling the
     * caller this layout has no such variable; a BR.model value of another type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model) {
        // Registers the model as observable id 8, so a whole-model notification reaches
        // onChangeModel; passing null drops the earlier registration.
        updateRegistration(8, Model);
        this.mModel = Model;
        // Bit 0x100 is part of every model mask in executeBindings, so a new model, or a null one,
        // makes the next pass re-read all thirteen derived values.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding learn that its model variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to all six included bindings, so the rows share the outer layout's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        no1.setLifecycleOwner(lifecycleOwner);
        no2.setLifecycleOwner(lifecycleOwner);
        no3.setLifecycleOwner(lifecycleOwner);
        no4.setLifecycleOwner(lifecycleOwner);
        rank2.setLifecycleOwner(lifecycleOwner);
        rank1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the notifier's local id; the id is also its bit position, so id
        // 10 (runFriendName) sets 0x400 = 1 << 10. True tells the base class a rebind is needed,
        // and ids outside 0 to 19 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOtherVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelNo1Visibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRank2((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32Binding) object, fieldId);
            case 3 :
                return onChangeModelNo2Visibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelNo3Visibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelRunOpponentName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNo2((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12Binding) object, fieldId);
            case 7 :
                return onChangeNo1((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11Binding) object, fieldId);
            case 8 :
                return onChangeModel((com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel) object, fieldId);
            case 9 :
                return onChangeNo4((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2Binding) object, fieldId);
            case 10 :
                return onChangeModelRunFriendName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelRunFriendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNo3((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13Binding) object, fieldId);
            case 13 :
                return onChangeModelRunfriendAvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelRankVisibility((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeModelAddupRunMileage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelRunOpponentTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelRunOpponentAvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeRank1((com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31Binding) object, fieldId);
            case 19 :
                return onChangeModelMineAvatorUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a BR._all notification, which ObservableInt
     * and ObservableField send on set, marks the bit. Property-specific ids return false. Here bit
     * 0x1 tracks otherVisibility, which drives the no4 row.
     */
    private boolean onChangeModelOtherVisibility(android.databinding.ObservableInt ModelOtherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 tracks no1Visibility, which drives the root of the no1 row.
     */
    private boolean onChangeModelNo1Visibility(android.databinding.ObservableInt ModelNo1Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included bindings also own bits: rank2 0x4, no2 0x40, no1 0x80, no4 0x200, no3 0x1000, rank1
     * 0x40000. None of them is in the 0x1bed3b mask, so a change in a child alone skips re-reading
     * the model.
     */
    private boolean onChangeRank2(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist32Binding Rank2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 tracks no2Visibility; ids 2 and 3 are not adjacent model fields, since id 2 belongs
     * to rank2.
     */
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
    /**
     * Bit 0x20 tracks runOpponentName, applied to opponentName.
     */
    private boolean onChangeModelRunOpponentName(android.databinding.ObservableField<java.lang.String> ModelRunOpponentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo2(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist12Binding no2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo1(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist11Binding no1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets the same 0x100 bit as setModel, so every derived view is
     * recomputed; notifications naming a single model property are ignored here.
     */
    private boolean onChangeModel(com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo4(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist2Binding no4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 tracks runFriendName; with 0x100000 and 0x100 it forms the 0x100500 mask used to
     * read and apply friendName.
     */
    private boolean onChangeModelRunFriendName(android.databinding.ObservableField<java.lang.String> ModelRunFriendName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunFriendTime(android.databinding.ObservableField<java.lang.String> ModelRunFriendTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo3(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist13Binding no3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunfriendAvatorUrl(android.databinding.ObservableField<java.lang.String> ModelRunfriendAvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 tracks rankVisibility, which feeds both mboundView1 and mboundView2 as a pair.
     */
    private boolean onChangeModelRankVisibility(android.databinding.ObservableInt ModelRankVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 tracks addupRunMileage, which ends up in textView22.
     */
    private boolean onChangeModelAddupRunMileage(android.databinding.ObservableField<java.lang.String> ModelAddupRunMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunOpponentTime(android.databinding.ObservableField<java.lang.String> ModelRunOpponentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunOpponentAvatorUrl(android.databinding.ObservableField<java.lang.String> ModelRunOpponentAvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRank1(com.obteto.interactivity.runningzone.databinding.RunningzoneDetailRankItemlist31Binding Rank1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is the highest field bit (id 19), just below the invalidate bit 0x100000.
     */
    private boolean onChangeModelMineAvatorUrl(android.databinding.ObservableField<java.lang.String> ModelMineAvatorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change arriving while views are updated sets
        // fresh bits for the next pass instead of being wiped with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so the whole pass works on one model even if mModel is
        // replaced meanwhile.
        com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel Model = mModel;
        // All locals start as null, 0 or false. With a null model or a null field, texts are bound
        // as null and visibility values read as 0, which maps to VISIBLE.
        android.databinding.ObservableInt ModelOtherVisibility = null;
        android.databinding.ObservableInt ModelNo1Visibility = null;
        android.databinding.ObservableInt ModelNo2Visibility = null;
        android.databinding.ObservableInt ModelNo3Visibility = null;
        android.databinding.ObservableInt ModelRankVisibility = null;
        android.databinding.ObservableField<java.lang.String> ModelRunOpponentName = null;
        android.databinding.ObservableField<java.lang.String> ModelRunFriendName = null;
        android.databinding.ObservableField<java.lang.String> ModelRunFriendTime = null;
        android.databinding.ObservableField<java.lang.String> ModelRunfriendAvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> ModelAddupRunMileage = null;
        android.databinding.ObservableField<java.lang.String> ModelRunOpponentTime = null;
        android.databinding.ObservableField<java.lang.String> ModelRunOpponentAvatorUrl = null;
        android.databinding.ObservableField<java.lang.String> ModelMineAvatorUrl = null;
        int modelOtherVisibilityGet = 0;
        int modelNo1VisibilityGet = 0;
        int modelNo2VisibilityGet = 0;
        int modelNo3VisibilityGet = 0;
        int modelRankVisibilityGet = 0;
        boolean modelOtherVisibilityInt0 = false;
        boolean modelNo1VisibilityInt0 = false;
        boolean modelNo2VisibilityInt0 = false;
        boolean modelNo3VisibilityInt0 = false;
        boolean modelRankVisibilityInt0 = false;
        int modelOtherVisibilityViewVisibility = 0;
        int modelNo1VisibilityViewVisibility = 0;
        int modelNo2VisibilityViewVisibility = 0;
        int modelNo3VisibilityViewVisibility = 0;
        int modelRankVisibilityGoneVisibility = 0;
        int modelRankVisibilityViewVisibility = 0;
        java.lang.String javaLangStringModelRunOpponentName = null;
        java.lang.String javaLangStringModelRunFriendName = null;
        java.lang.String javaLangStringModelRunFriendTime = null;
        java.lang.String javaLangStringModelRunfriendAvatorUrl = null;
        java.lang.String javaLangStringModelAddupRunMileage = null;
        java.lang.String javaLangStringModelRunOpponentTime = null;
        java.lang.String javaLangStringModelRunOpponentAvatorUrl = null;
        java.lang.String javaLangStringModelMineAvatorUrl = null;

        // 0x1bed3b joins the invalidate bit, the model bit and the thirteen field bits, leaving
        // out the six child bits. For example, a change only in no1 (0x80) gives 0x80 & 0x1bed3b
        // == 0 and skips this block.
        if ((dirtyFlags & 0x1bed3bL) != 0) {


            // Each block's mask is invalidate | model | its own field bit, here 0x100000 | 0x100 |
            // 0x1 = 0x100101. A new friend name (0x400) fails this test and leaves the no4 row
            // alone.
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (Model != null) {
                        // read Model.otherVisibility
                        ModelOtherVisibility = Model.otherVisibility;
                    }
                    // Registering on every recompute makes the listener follow whichever
                    // ObservableInt the model currently holds; a null model passes null and drops
                    // the old listener.
                    updateRegistration(0, ModelOtherVisibility);


                    if (ModelOtherVisibility != null) {
                        // read Model.otherVisibility.get()
                        modelOtherVisibilityGet = ModelOtherVisibility.get();
                    }


                // read Model.otherVisibility.get() == 0
                modelOtherVisibilityInt0 = modelOtherVisibilityGet == 0;
                // The marker bits 0x400000 and 0x200000 record which side of the comparison was
                // taken; they are set only in the local snapshot, never in mDirtyFlags.
                if((dirtyFlags & 0x100101L) != 0) {
                    if(modelOtherVisibilityInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read Model.otherVisibility.get() == 0 ? View.VISIBLE : View.GONE
                    modelOtherVisibilityViewVisibility = modelOtherVisibilityInt0 ? View.VISIBLE : View.GONE;
            }
            // The same pattern for no1Visibility at id 1: 0 shows the no1 row, and any other
            // value, 4 or 8 alike, hides it with GONE rather than INVISIBLE.
            if ((dirtyFlags & 0x100102L) != 0) {

                    if (Model != null) {
                        // read Model.no1Visibility
                        ModelNo1Visibility = Model.no1Visibility;
                    }
                    updateRegistration(1, ModelNo1Visibility);


                    if (ModelNo1Visibility != null) {
                        // read Model.no1Visibility.get()
                        modelNo1VisibilityGet = ModelNo1Visibility.get();
                    }


                // read Model.no1Visibility.get() == 0
                modelNo1VisibilityInt0 = modelNo1VisibilityGet == 0;
                if((dirtyFlags & 0x100102L) != 0) {
                    if(modelNo1VisibilityInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read Model.no1Visibility.get() == 0 ? View.VISIBLE : View.GONE
                    modelNo1VisibilityViewVisibility = modelNo1VisibilityInt0 ? View.VISIBLE : View.GONE;
            }
            // no2Visibility at id 3 (bit 0x8) drives the no2 row, with the same 0 means VISIBLE
            // rule.
            if ((dirtyFlags & 0x100108L) != 0) {

                    if (Model != null) {
                        // read Model.no2Visibility
                        ModelNo2Visibility = Model.no2Visibility;
                    }
                    updateRegistration(3, ModelNo2Visibility);


                    if (ModelNo2Visibility != null) {
                        // read Model.no2Visibility.get()
                        modelNo2VisibilityGet = ModelNo2Visibility.get();
                    }


                // read Model.no2Visibility.get() == 0
                modelNo2VisibilityInt0 = modelNo2VisibilityGet == 0;
                if((dirtyFlags & 0x100108L) != 0) {
                    if(modelNo2VisibilityInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read Model.no2Visibility.get() == 0 ? View.VISIBLE : View.GONE
                    modelNo2VisibilityViewVisibility = modelNo2VisibilityInt0 ? View.VISIBLE : View.GONE;
            }
            // no3Visibility at id 4 (bit 0x10) drives the no3 row, with the same rule.
            if ((dirtyFlags & 0x100110L) != 0) {

                    if (Model != null) {
                        // read Model.no3Visibility
                        ModelNo3Visibility = Model.no3Visibility;
                    }
                    updateRegistration(4, ModelNo3Visibility);


                    if (ModelNo3Visibility != null) {
                        // read Model.no3Visibility.get()
                        modelNo3VisibilityGet = ModelNo3Visibility.get();
                    }


                // read Model.no3Visibility.get() == 0
                modelNo3VisibilityInt0 = modelNo3VisibilityGet == 0;
                if((dirtyFlags & 0x100110L) != 0) {
                    if(modelNo3VisibilityInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read Model.no3Visibility.get() == 0 ? View.VISIBLE : View.GONE
                    modelNo3VisibilityViewVisibility = modelNo3VisibilityInt0 ? View.VISIBLE : View.GONE;
            }
            // Text fields need no comparison: each string is taken as is and stays null when the
            // model or the field is null.
            if ((dirtyFlags & 0x100120L) != 0) {

                    if (Model != null) {
                        // read Model.runOpponentName
                        ModelRunOpponentName = Model.runOpponentName;
                    }
                    updateRegistration(5, ModelRunOpponentName);


                    if (ModelRunOpponentName != null) {
                        // read Model.runOpponentName.get()
                        javaLangStringModelRunOpponentName = ModelRunOpponentName.get();
                    }
            }
            // The runFriendName block reads and registers only when bit 0x400, 0x100 or 0x100000
            // is set.
            if ((dirtyFlags & 0x100500L) != 0) {

                    if (Model != null) {
                        // read Model.runFriendName
                        ModelRunFriendName = Model.runFriendName;
                    }
                    updateRegistration(10, ModelRunFriendName);


                    if (ModelRunFriendName != null) {
                        // read Model.runFriendName.get()
                        javaLangStringModelRunFriendName = ModelRunFriendName.get();
                    }
            }
            if ((dirtyFlags & 0x100900L) != 0) {

                    if (Model != null) {
                        // read Model.runFriendTime
                        ModelRunFriendTime = Model.runFriendTime;
                    }
                    updateRegistration(11, ModelRunFriendTime);


                    if (ModelRunFriendTime != null) {
                        // read Model.runFriendTime.get()
                        javaLangStringModelRunFriendTime = ModelRunFriendTime.get();
                    }
            }
            if ((dirtyFlags & 0x102100L) != 0) {

                    if (Model != null) {
                        // read Model.runfriendAvatorUrl
                        ModelRunfriendAvatorUrl = Model.runfriendAvatorUrl;
                    }
                    updateRegistration(13, ModelRunfriendAvatorUrl);


                    if (ModelRunfriendAvatorUrl != null) {
                        // read Model.runfriendAvatorUrl.get()
                        javaLangStringModelRunfriendAvatorUrl = ModelRunfriendAvatorUrl.get();
                    }
            }
            // One comparison yields two opposite values: rankVisibility 0 gives GONE for
            // mboundView1 and VISIBLE for the ScrollView, and rankVisibility 8 gives the reverse.
            if ((dirtyFlags & 0x104100L) != 0) {

                    if (Model != null) {
                        // read Model.rankVisibility
                        ModelRankVisibility = Model.rankVisibility;
                    }
                    updateRegistration(14, ModelRankVisibility);


                    if (ModelRankVisibility != null) {
                        // read Model.rankVisibility.get()
                        modelRankVisibilityGet = ModelRankVisibility.get();
                    }


                // read Model.rankVisibility.get() == 0
                modelRankVisibilityInt0 = modelRankVisibilityGet == 0;
                // Two marker bits are set per branch because two derived values hang off this
                // single comparison.
                if((dirtyFlags & 0x104100L) != 0) {
                    if(modelRankVisibilityInt0) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read Model.rankVisibility.get() == 0 ? View.GONE : View.VISIBLE
                modelRankVisibilityGoneVisibility = modelRankVisibilityInt0 ? View.GONE : View.VISIBLE;
                    // read Model.rankVisibility.get() == 0 ? View.VISIBLE : View.GONE
                    modelRankVisibilityViewVisibility = modelRankVisibilityInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x108100L) != 0) {

                    if (Model != null) {
                        // read Model.addupRunMileage
                        ModelAddupRunMileage = Model.addupRunMileage;
                    }
                    updateRegistration(15, ModelAddupRunMileage);


                    if (ModelAddupRunMileage != null) {
                        // read Model.addupRunMileage.get()
                        javaLangStringModelAddupRunMileage = ModelAddupRunMileage.get();
                    }
            }
            if ((dirtyFlags & 0x110100L) != 0) {

                    if (Model != null) {
                        // read Model.runOpponentTime
                        ModelRunOpponentTime = Model.runOpponentTime;
                    }
                    updateRegistration(16, ModelRunOpponentTime);


                    if (ModelRunOpponentTime != null) {
                        // read Model.runOpponentTime.get()
                        javaLangStringModelRunOpponentTime = ModelRunOpponentTime.get();
                    }
            }
            if ((dirtyFlags & 0x120100L) != 0) {

                    if (Model != null) {
                        // read Model.runOpponentAvatorUrl
                        ModelRunOpponentAvatorUrl = Model.runOpponentAvatorUrl;
                    }
                    updateRegistration(17, ModelRunOpponentAvatorUrl);


                    if (ModelRunOpponentAvatorUrl != null) {
                        // read Model.runOpponentAvatorUrl.get()
                        javaLangStringModelRunOpponentAvatorUrl = ModelRunOpponentAvatorUrl.get();
                    }
            }
            // mineAvatorUrl uses id 19, so its mask is 0x180100 = 0x100000 | 0x80000 | 0x100.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (Model != null) {
                        // read Model.mineAvatorUrl
                        ModelMineAvatorUrl = Model.mineAvatorUrl;
                    }
                    updateRegistration(19, ModelMineAvatorUrl);


                    if (ModelMineAvatorUrl != null) {
                        // read Model.mineAvatorUrl.get()
                        javaLangStringModelMineAvatorUrl = ModelMineAvatorUrl.get();
                    }
            }
        }
        // The apply step reuses the read-step masks, so a view is updated only with a value
        // recomputed in this same pass, never with a default left over from an unread field.
        if ((dirtyFlags & 0x100500L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, javaLangStringModelRunFriendName);
        }
        if ((dirtyFlags & 0x100900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendTime, javaLangStringModelRunFriendTime);
        }
        if ((dirtyFlags & 0x104100L) != 0) {

            // Both containers change under one test, so they are never both shown or both hidden
            // after this step.
            this.mboundView1.setVisibility(modelRankVisibilityGoneVisibility);
            this.mboundView2.setVisibility(modelRankVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Image URLs go to ImageUtils.loadImage exactly as read, including null when the model
            // or field is absent.
            com.obteto.basicres.util.ImageUtils.loadImage(this.mineAvator, javaLangStringModelMineAvatorUrl);
        }
        if ((dirtyFlags & 0x100102L) != 0) {

            // Only each included row's root visibility is set here; the row's own content is left
            // to its binding.
            this.no1.getRoot().setVisibility(modelNo1VisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x100108L) != 0) {

            this.no2.getRoot().setVisibility(modelNo2VisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x100110L) != 0) {

            this.no3.getRoot().setVisibility(modelNo3VisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            // The no4 row follows otherVisibility rather than a field named for it.
            this.no4.getRoot().setVisibility(modelOtherVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x100120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.opponentName, javaLangStringModelRunOpponentName);
        }
        if ((dirtyFlags & 0x110100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.opponentTime, javaLangStringModelRunOpponentTime);
        }
        if ((dirtyFlags & 0x102100L) != 0) {

            com.obteto.basicres.util.ImageUtils.loadImage(this.runfriendAvator, javaLangStringModelRunfriendAvatorUrl);
        }
        if ((dirtyFlags & 0x120100L) != 0) {

            com.obteto.basicres.util.ImageUtils.loadImage(this.runopponentAvator, javaLangStringModelRunOpponentAvatorUrl);
        }
        if ((dirtyFlags & 0x108100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, javaLangStringModelAddupRunMileage);
        }
        // Included bindings run last, after their root visibilities are set, so each row handles
        // its own pending work within the same pass.
        executeBindingsOn(no1);
        executeBindingsOn(no2);
        executeBindingsOn(no3);
        executeBindingsOn(no4);
        // rank2 and rank1 receive no values or visibility from this class; they are only
        // invalidated, tracked for pending work and executed along with the other rows.
        executeBindingsOn(rank2);
        executeBindingsOn(rank1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
