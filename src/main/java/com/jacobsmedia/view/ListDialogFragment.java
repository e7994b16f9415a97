package com.jacobsmedia.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A single-choice list dialog handing back the chosen index: at once on a tap,
 * or on the OK button when there is one (-1 if nothing is checked).
 * The items live in the arguments, so the dialog survives recreation; the listeners do not.
 */
public class ListDialogFragment extends DialogFragment {
	private static final String ARG_TITLE_ID = "title_id";
	private static final String ARG_ITEMS = "items";
	private static final String ARG_CHECKED_ITEM = "checked_item";
	private static final String ARG_SHOW_OK = "show_ok";
	private static final String ARG_SHOW_CANCEL = "show_cancel";

	private ListDialogFragmentListener _listener;
	private ListDialogFragmentCancelListener _cancelListener;

	/**
	 * Called with the index of the chosen item, or -1 when OK is pressed with nothing checked.
	 */
	public interface ListDialogFragmentListener {
		void onListDialogItemSelected(ListDialogFragment dialog, int which);
	}

	/**
	 * Called when the dialog is cancelled, by the Cancel button, back or a touch outside.
	 */
	public interface ListDialogFragmentCancelListener {
		void onListDialogCancelled(ListDialogFragment dialog);
	}

	/**
	 * A titled list with checkedItem checked (-1 for none). With showOk a tap only checks an item
	 * and OK hands it back; without, a tap hands it back and closes the dialog. showCancel adds a Cancel button.
	 */
	public static ListDialogFragment newSingleChoiceInstance(int titleId, String[] items, int checkedItem,
			boolean showOk, boolean showCancel) {
		Bundle args = new Bundle();
		args.putInt(ARG_TITLE_ID, titleId);
		args.putStringArray(ARG_ITEMS, items);
		args.putInt(ARG_CHECKED_ITEM, checkedItem);
		args.putBoolean(ARG_SHOW_OK, showOk);
		args.putBoolean(ARG_SHOW_CANCEL, showCancel);
		ListDialogFragment fragment = new ListDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setListDialogFragmentListener(ListDialogFragmentListener listener) {
		_listener = listener;
	}

	public void setListDialogFragmentCancelListener(ListDialogFragmentCancelListener cancelListener) {
		_cancelListener = cancelListener;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Bundle args = requireArguments();
		final boolean showOk = args.getBoolean(ARG_SHOW_OK);
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
		builder.setTitle(args.getInt(ARG_TITLE_ID));
		builder.setSingleChoiceItems(args.getStringArray(ARG_ITEMS), args.getInt(ARG_CHECKED_ITEM),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!showOk) {
							onItemSelected(which);
							dismiss();
						}
					}
				});
		if (showOk) {
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					onItemSelected(((AlertDialog) dialog).getListView().getCheckedItemPosition());
				}
			});
		}
		if (args.getBoolean(ARG_SHOW_CANCEL)) {
			builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					onCancelled();
				}
			});
		}
		return builder.create();
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		onCancelled();
	}

	private void onItemSelected(int which) {
		if (_listener != null) {
			_listener.onListDialogItemSelected(this, which);
		}
	}

	private void onCancelled() {
		if (_cancelListener != null) {
			_cancelListener.onListDialogCancelled(this);
		}
	}
}
