/*
 * Full-screen confirmation dialog that shows the given title and content. The cancel button
 * dismisses it. The yes button only calls the caller's listener, which decides whether to dismiss.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torsanix.mainLib.R;

public class HintMessageDialog extends Dialog {

    private Activity context;
    private View view;
    private Display display;


    public HintMessageDialog(Activity context, View.OnClickListener dialogListener,String title,String content) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hintmessage, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT );
        setCancelable(true);
        findViewById(R.id.cancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The yes button does not dismiss the dialog by itself.
        findViewById(R.id.yesTv).setOnClickListener(dialogListener);
        TextView titleTv=(TextView)findViewById(R.id.titleTv);
        TextView contentTv=(TextView)findViewById(R.id.contentTv);
        titleTv.setText(title);
        contentTv.setText(content);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void showDialog() {
        show();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
