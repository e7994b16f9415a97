package com.jacobsmedia.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A dialog asking for one line of text, handed back to the listener on the positive button.
 * The texts live in the arguments, so the dialog survives recreation; the listener and configurator do not.
 */
public class TextDialogFragment extends DialogFragment {
	private static final String ARG_TITLE_ID = "title_id";
	private static final String ARG_TITLE = "title";
	private static final String ARG_MESSAGE = "message";
	private static final String ARG_POSITIVE_ID = "positive_id";
	private static final String ARG_NEGATIVE_ID = "negative_id";
	private static final int INPUT_MARGIN_DP = 24;

	private TextDialogFragmentListener _listener;
	private TextDialogFragmentConfigurator _configurator;
	private EditText _input;

	/**
	 * Called with the entered text on the positive button, or when the dialog is cancelled.
	 */
	public interface TextDialogFragmentListener {
		void onTextDialogComplete(TextDialogFragment dialog, String input);
		void onTextDialogCancelled(TextDialogFragment dialog);
	}

	/**
	 * Called when the dialog is built, to set up the input (type, hint, initial text).
	 */
	public interface TextDialogFragmentConfigurator {
		void configure(TextDialogFragment dialog, EditText input);
	}

	/**
	 * A title and a message over the input, with an OK button, and a Cancel button if showCancel.
	 */
	public static TextDialogFragment newInstance(String title, String message, boolean showCancel) {
		return newInstance(0, title, message, android.R.string.ok, showCancel ? android.R.string.cancel : 0);
	}

	/**
	 * A title over the input, with the given button labels; the negative button only if showCancel.
	 */
	public static TextDialogFragment newInstance(int titleId, int positiveId, int negativeId, boolean showCancel) {
		return newInstance(titleId, null, null, positiveId, showCancel ? negativeId : 0);
	}

	private static TextDialogFragment newInstance(int titleId, String title, String message,
			int positiveId, int negativeId) {
		Bundle args = new Bundle();
		args.putInt(ARG_TITLE_ID, titleId);
		args.putString(ARG_TITLE, title);
		args.putString(ARG_MESSAGE, message);
		args.putInt(ARG_POSITIVE_ID, positiveId);
		args.putInt(ARG_NEGATIVE_ID, negativeId);
		TextDialogFragment fragment = new TextDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(TextDialogFragmentListener listener) {
		_listener = listener;
	}

	public void setConfigurator(TextDialogFragmentConfigurator configurator) {
		_configurator = configurator;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Bundle args = requireArguments();
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

		_input = new EditText(builder.getContext());
		_input.setId(android.R.id.edit);
		_input.setSingleLine();
		if (_configurator != null) {
			_configurator.configure(this, _input);
		}
		FrameLayout container = new FrameLayout(builder.getContext());
		int margin = Math.round(INPUT_MARGIN_DP * getResources().getDisplayMetrics().density);
		container.setPadding(margin, 0, margin, 0);
		container.addView(_input);

		int titleId = args.getInt(ARG_TITLE_ID);
		builder.setTitle(titleId != 0 ? getText(titleId) : args.getString(ARG_TITLE));
		builder.setMessage(args.getString(ARG_MESSAGE));
		builder.setView(container);
		builder.setPositiveButton(args.getInt(ARG_POSITIVE_ID), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (_listener != null) {
					_listener.onTextDialogComplete(TextDialogFragment.this, _input.getText().toString());
				}
			}
		});
		int negativeId = args.getInt(ARG_NEGATIVE_ID);
		if (negativeId != 0) {
			builder.setNegativeButton(negativeId, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (_listener != null) {
						_listener.onTextDialogCancelled(TextDialogFragment.this);
					}
				}
			});
		}
		return builder.create();
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		if (_listener != null) {
			_listener.onTextDialogCancelled(this);
		}
	}
}
