/*
 * Concrete binding for the obstacles layout that also drives the included yes/no layout through
 * its own LayoutYesNoBinding. It maps views into a ten-slot array, hands them to the abstract
 * parent and registers the child binding. After that, invalidateAll, setLifecycleOwner and
 * executeBindings are each passed on to the child. Dirty bits track three things: a whole-object
 * change reported for the child (0x1), a new handler (0x2) and a full refresh (0x4). The
 * add-obstacle, back and next buttons share one click callback, told apart by source ids 1, 2 and
 * 3, and each click reads the current handler.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentEoruObstaclesBindingImpl extends FragmentEoruObstaclesBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The yes/no layout is included inside the view in slot 1, and its binding lands in slot 5
        // of the ten-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yes_no"},
            new int[] {5},
            new int[] { com.ralbevex.reseller.R.layout.layout_yes_no});
        // Slots 0 to 5 hold the root, the include container, the three buttons and the include
        // binding, so the id-mapped views take slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_obstacle_title, 6);
        sViewsWithIds.put(R.id.text_obstacle_subtitle, 7);
        sViewsWithIds.put(R.id.recycler_eoru_obstacle_list, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Attached to btnNext; reports source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    /**
     * Attached to btnAddObstacle; reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Attached to btnBack; reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public FragmentEoruObstaclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoruObstaclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange reads as case 0 for layoutOption.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.ralbevex.reseller.databinding.LayoutYesNoBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnAddObstacle.setTag(null);
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        // Registers layoutOption as a child of this binding.
        setContainedBinding(this.layoutOption);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, then invalidates the child as well, so both rebind
                // fully.
                mDirtyFlags = 0x4L;
        }
        layoutOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included yes/no binding also counts as pending here.
        if (layoutOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than baseHandler returns false.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the handler down to layoutOption.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both follow one lifecycle.
        layoutOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOption((com.ralbevex.reseller.databinding.LayoutYesNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOption(com.ralbevex.reseller.databinding.LayoutYesNoBinding LayoutOption, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the handler given to the child comes from a single snapshot.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // 0x6 covers the handler and full-refresh bits. After invalidateAll (0x4) or
        // setBaseHandler (0x2) the child gets the current handler, while a child-only change (0x1)
        // gives 0x1 & 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutOption.setBaseHandler(baseHandler);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddObstacle.setOnClickListener(mCallback151);
            this.btnBack.setOnClickListener(mCallback152);
            this.btnNext.setOnClickListener(mCallback153);
        }
        // Runs the child's pending bindings last, so the handler pushed to it above takes effect
        // in the same pass.
        executeBindingsOn(layoutOption);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler != null
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);



        // Source id 1 is add obstacle, 2 is back and 3 is next. Each passes the clicked view and a
        // null argument to onClick, and the call is skipped when no handler is set.
        switch(sourceId) {
            case 3: {
                // is baseHandler != null
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (java.lang.Object) null);
                }
                break;
            }
            case 1: {
                // is baseHandler != null
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (java.lang.Object) null);
                }
                break;
            }
            case 2: {
                // is baseHandler != null
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (java.lang.Object) null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOption
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
