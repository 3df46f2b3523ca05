/*
 * A full-width dialog built on RxDialog for entering one line of text. The constructor inflates a
 * layout with a title, a tip, an input field, a confirm button and a close icon, and then
 * stretches the window. Callers set the title and tip, attach their own handler to the button
 * returned by getBtn_right, and read the text with getInput. Only the close icon is wired here,
 * and it dismisses the dialog.
 */
package cn.aldarix.app.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.vondear.rxui.view.dialog.RxDialog;

public class InputDialog extends RxDialog {

    private Context context;
    private ImageView closeButton;
    private Button confirmButton;
    private EditText inputEdit;
    private TextView titleText;
    private TextView tipText;

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_j_input, null);  //自定义布局

        closeButton = (ImageView) v.findViewById(R.id.ivClose);
        titleText = v.findViewById(R.id.tvTitle);
        tipText = v.findViewById(R.id.tvTip);
        inputEdit = (EditText) v.findViewById(R.id.etInput);
        confirmButton = v.findViewById(R.id.btnConfirm);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(v);

        // Runs after setContentView, and the value 40 becomes pixel padding on the left and right
        // of the window's decor view.
        setPading(40);
    }

    public InputDialog(Context context){
        super(context);
        // The context is stored before initView runs, because initView inflates the layout from
        // it.
        this.context = context;
        initView();
    }
    public InputDialog(Activity cxt){
        super(cxt);
        this.context = cxt;
        initView();
    }

    public Button getBtn_right() {
        return confirmButton;
    }

    public EditText getEt() {
        return inputEdit;
    }

    /**
     * Leading and trailing whitespace is stripped, so an entry of only spaces returns an empty
     * string.
     */
    public String getInput(){
        return inputEdit.getText().toString().trim();
    }

    public void setPading(int pading) {
        Window mWindow = this.getWindow();
        mWindow.getDecorView().setPadding(pading,0,pading,0);//设置两边有空隙
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽满屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }

    public void setTitle(String title){
        this.titleText.setText(title);
    }
    public void setTip(String tip){
        this.tipText.setText(tip);
    }
}
