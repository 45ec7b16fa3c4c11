/*
 * A base activity whose toolbar up arrow acts like back, plus a reusable dialog fragment that
 * shows a message with an optional title and an OK button.
 */
package com.meldarix.downlo.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    public boolean onSupportNavigateUp() {
        // Handles up navigation as a back press; returning true marks the event as consumed.
        onBackPressed();
        return true;
    }

    public static final class MessageDialogFragment extends DialogFragment {

        private static final String ARG_TITLE_ID = "title_id", ARG_MESSAGE = "message";

        /**
         * Title and message go into the arguments bundle, so the dialog can be rebuilt from them
         * when the fragment is recreated.
         */
        public static DialogFragment newInstance(int titleId, String message) {
            final DialogFragment fragment = new MessageDialogFragment();
            final Bundle args = new Bundle();
            args.putInt(ARG_TITLE_ID, titleId);
            args.putString(ARG_MESSAGE, message);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int titleId = getArguments().getInt(ARG_TITLE_ID);
            final String message = getArguments().getString(ARG_MESSAGE);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());
            // A titleId of 0 means no title is set.
            if (titleId != 0) builder.setTitle(titleId);
            return builder.create();
        }
    }
}
