/*
 * Concrete alarm header binding with no dirty state. It stores the header string and never has
 * pending work, so invalidateAll and executeBindings do nothing.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlarmHeaderBindingImpl extends ItemAlarmHeaderBinding {

    public ItemAlarmHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared and the root is recorded for this binding; no mapping pass is
        // needed because no view is looked up.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 11, stored as a String; other ids return false.
        if (11 != variableId) return false;
        setItem((String) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable String Item) {
        // The string is only stored. No view here reads it, so no flag is set and no rebind is
        // requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
