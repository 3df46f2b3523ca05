/*
 * A dialog that shows a list of strings in a vertical RecyclerView and reports taps by position.
 * initView inflates the layout, wires the close icon, creates the JArrayAdapter and stretches the
 * window to full width. setList replaces the adapter's contents, and taps are passed to the
 * listener set through setOnItemClickListener.
 */
package cn.aldarix.app.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JArrayAdapter;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.List;

public class ListDialog extends RxDialog {

    private Context context;
    private ItemClickListener itemClickListener;
    private JArrayAdapter adapter;

    /**
     * setColor and setGravity forward to the adapter, which exists once either constructor has
     * run.
     */
    public void setColor(int color){
        this.adapter.setColor(color);
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public ListDialog(Context context){
        super(context);
        this.context = context;
        // The context is assigned before initView runs, because the inflater, the layout manager
        // and the adapter are all created from it.
        initView();
    }
    public ListDialog(Activity cxt){
        super(cxt);
        this.context = cxt;
        initView();
    }
    private ImageView closeButton;
    private TextView titleText;

    public void setGravity(int gravity) {
        this.adapter.setGravity(gravity);
    }

    private RecyclerView recyclerView;
    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_j_list, null);  //自定义布局

        closeButton = (ImageView) v.findViewById(R.id.ivClose);
        titleText = v.findViewById(R.id.tvTitle);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JArrayAdapter(context);
        // The adapter's click is relayed so that the listener can be set or changed after
        // construction. Taps that arrive with no listener set are ignored.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        recyclerView.setAdapter(adapter);


        setContentView(v);

        setPading(40);
    }
    public void setList(List<String> data){
        // Null or empty data only shows a toast, and the adapter is still cleared before the add
        // below.
        if (data == null || data.size() == 0) {
            com.vondear.rxtool.view.RxToast.normal("未获取到数据，请稍后尝试!");
        }
        // Clearing first makes each call replace the list instead of adding to it.
        this.adapter.clear();
        this.adapter.addAll(data);
    }
    public void setOnItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;

    }

    /**
     * initView calls this with 40, giving pixel padding on both sides of the decor view, full
     * width, and a height that wraps the list.
     */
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
}
