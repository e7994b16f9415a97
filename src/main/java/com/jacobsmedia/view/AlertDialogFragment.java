package com.jacobsmedia.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A message dialog with an optional title, a positive button and an optional negative button.
 * The texts live in the arguments, so the dialog survives recreation; the listeners do not.
 */
public class AlertDialogFragment extends DialogFragment {
	private static final String ARG_TITLE_ID = "title_id";
	private static final String ARG_TITLE = "title";
	private static final String ARG_MESSAGE_ID = "message_id";
	private static final String ARG_MESSAGE = "message";
	private static final String ARG_POSITIVE_ID = "positive_id";
	private static final String ARG_NEGATIVE_ID = "negative_id";

	private AlertDialogFragmentListener _listener;
	private AlertDialogFragmentCancelListener _cancelListener;

	/**
	 * Called with the button the user pressed.
	 */
	public interface AlertDialogFragmentListener {
		void onAlertDialogPositiveButton(AlertDialogFragment dialog);
		void onAlertDialogNegativeButton(AlertDialogFragment dialog);
	}

	/**
	 * Called when the dialog is cancelled (back or a touch outside) instead of a button being pressed.
	 */
	public interface AlertDialogFragmentCancelListener {
		void onAlertDialogCancelled(AlertDialogFragment dialog);
	}

	/**
	 * A message with an OK button, and a Cancel button if showCancel.
	 */
	public static AlertDialogFragment newInstance(int messageId, boolean showCancel) {
		return newInstance(0, null, messageId, null, android.R.string.ok,
				showCancel ? android.R.string.cancel : 0);
	}

	/**
	 * A message with an OK button, and a Cancel button if showCancel.
	 */
	public static AlertDialogFragment newInstance(String message, boolean showCancel) {
		return newInstance(0, null, 0, message, android.R.string.ok,
				showCancel ? android.R.string.cancel : 0);
	}

	/**
	 * A title and a message with an OK button, and a Cancel button if showCancel.
	 */
	public static AlertDialogFragment newInstance(int titleId, int messageId, boolean showCancel) {
		return newInstance(titleId, null, messageId, null, android.R.string.ok,
				showCancel ? android.R.string.cancel : 0);
	}

	/**
	 * A title and a message with an OK button, and a Cancel button if showCancel.
	 */
	public static AlertDialogFragment newInstance(String title, String message, boolean showCancel) {
		return newInstance(0, title, 0, message, android.R.string.ok,
				showCancel ? android.R.string.cancel : 0);
	}

	/**
	 * A message with the given button labels; a negativeId of 0 leaves out the negative button.
	 */
	public static AlertDialogFragment newInstance(int messageId, int positiveId, int negativeId) {
		return newInstance(0, null, messageId, null, positiveId, negativeId);
	}

	private static AlertDialogFragment newInstance(int titleId, String title, int messageId, String message,
			int positiveId, int negativeId) {
		Bundle args = new Bundle();
		args.putInt(ARG_TITLE_ID, titleId);
		args.putString(ARG_TITLE, title);
		args.putInt(ARG_MESSAGE_ID, messageId);
		args.putString(ARG_MESSAGE, message);
		args.putInt(ARG_POSITIVE_ID, positiveId);
		args.putInt(ARG_NEGATIVE_ID, negativeId);
		AlertDialogFragment fragment = new AlertDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setAlertDialogFragmentListener(AlertDialogFragmentListener listener) {
		_listener = listener;
	}

	public void setAlertDialogFragmentCancelListener(AlertDialogFragmentCancelListener cancelListener) {
		_cancelListener = cancelListener;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Bundle args = requireArguments();
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
		int titleId = args.getInt(ARG_TITLE_ID);
		builder.setTitle(titleId != 0 ? getText(titleId) : args.getString(ARG_TITLE));
		int messageId = args.getInt(ARG_MESSAGE_ID);
		builder.setMessage(messageId != 0 ? getText(messageId) : args.getString(ARG_MESSAGE));
		builder.setPositiveButton(args.getInt(ARG_POSITIVE_ID), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (_listener != null) {
					_listener.onAlertDialogPositiveButton(AlertDialogFragment.this);
				}
			}
		});
		int negativeId = args.getInt(ARG_NEGATIVE_ID);
		if (negativeId != 0) {
			builder.setNegativeButton(negativeId, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (_listener != null) {
						_listener.onAlertDialogNegativeButton(AlertDialogFragment.this);
					}
				}
			});
		}
		return builder.create();
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		if (_cancelListener != null) {
			_cancelListener.onAlertDialogCancelled(this);
		}
	}
}
