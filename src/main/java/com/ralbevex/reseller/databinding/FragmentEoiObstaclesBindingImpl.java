/*
 * Binds the obstacle step screen: it attaches click listeners to three buttons, routes each click
 * to the current BaseHandler, and hands that handler down to an included yes/no layout binding.
 * The constructor maps the views into slots, clears their tags, creates the listeners and calls
 * invalidateAll, so the first executeBindings pass attaches them. setBaseHandler and changes in
 * the included binding set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and applies only the steps their bits select, then lets the
 * included binding run its own pending work.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralbevex.reseller.generated.callback.OnClickListener;

public class FragmentEoiObstaclesBindingImpl extends FragmentEoiObstaclesBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table holds 10 entries (indices 0 to 9); slot 1 contains the included
        // layout_yes_no, whose binding lands in slot 5, the LayoutYesNoBinding cast in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yes_no"},
            new int[] {5},
            new int[] {com.ralbevex.reseller.R.layout.layout_yes_no});
        // Views that have ids but no bindings of their own get fixed slots 6 to 9, so the
        // constructor can pick them out of the array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_obstacle_title, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_obstacle_subtitle, 7);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.recycler_obstacle_list, 8);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is the inner container that hosts the included yes/no layout; it is mapped so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;

    public FragmentEoiObstaclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the view array that the private
        // constructor casts slot by slot; the count 10 must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoiObstaclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included yes/no binding is watched as
        // field 0, which is why onFieldChange handles case 0 alone.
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
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // rebinds along with this one.
        setContainedBinding(this.layoutOption);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 3);
        // Ids 1, 2 and 3 select the case in _internalCallbackOnClick; executeBindings gives id 1
        // to btnAddObstacle, 2 to btnBack and 3 to btnNext.
        mCallback74 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 2);
        // This runs after the field initializer has set every bit, and replaces them with 0x4 so
        // the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other bits, but bit 0x4 also satisfies the 0x6 mask in
                // executeBindings, so the next pass still pushes baseHandler into layoutOption.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also covers the yes/no layout.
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
        // The child binding is asked as well, so pending work in the included layout counts even
        // when this binding's own flags are clear.
        if (layoutOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler baseHandler) {
        this.mBaseHandler = baseHandler;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test in executeBindings, so the next pass forwards the new
            // handler to layoutOption without re-attaching the click listeners, which test 0x4
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes data with the same lifecycle owner as this
        // one.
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
        // Only a notice for BR._all marks bit 0x1 and returns true; notices about single
        // properties of the child return false and leave the flags unchanged.
        if (fieldId == com.ralbevex.reseller.BR._all) {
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
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddObstacle.setOnClickListener(mCallback74);
            this.btnBack.setOnClickListener(mCallback75);
            this.btnNext.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.layoutOption.setBaseHandler(baseHandler);
        }
        // This runs after the handler has been set above, so the included layout applies the new
        // handler in this same pass.
        executeBindingsOn(layoutOption);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



        // All three ids take the same path: the click goes to baseHandler.onClick with the clicked
        // view and a null second argument, and it is ignored when no handler is set. Because
        // mBaseHandler was copied into a local first, the null check and the call use the same
        // object.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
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
