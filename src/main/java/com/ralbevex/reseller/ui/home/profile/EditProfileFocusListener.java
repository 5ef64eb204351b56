/*
 * Focus listener for the edit profile screen that passes each focus change to
 * EditProfileFragment.handleFocusChange. Both switch branches make the same call, so the index
 * does not change the behavior.
 */
package com.ralbevex.reseller.ui.home.profile;

import android.view.View;

public final class EditProfileFocusListener implements View.OnFocusChangeListener
{
    public final int index;
    public final EditProfileFragment fragment;

    public EditProfileFocusListener(final EditProfileFragment editProfileFragment, final int index) {
        this.index = index;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        switch (this.index) {
            default: {
                EditProfileFragment.handleFocusChange(this.fragment, view, hasFocus);
                break;
            }
            case 0: {
                EditProfileFragment.handleFocusChange(this.fragment, view, hasFocus);
                break;
            }
        }
    }
}
