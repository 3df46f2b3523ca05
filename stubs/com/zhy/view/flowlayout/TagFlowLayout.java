// Stand-in for TagFlowLayout (com.hyman:flowlayout-lib), written from the app's calls: a FlowLayout of the adapter's tags; a tap chooses or unchooses a tag.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                showTags();
            }
        });
        showTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int k = 0; k < adapter.getCount(); k++) {
            final int position = k;
            final View tag = adapter.getView(this, position, adapter.getItem(position));
            // The adapter's view is added as it is, whereas the library wraps each tag in a
            // checkable TagView and passes that wrapper to OnTagClickListener.
            addView(tag);
            if (selected.contains(position)) {
                setChosen(tag, position, true);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean chosen = !selected.contains(position);
                    if (chosen) {
                        selected.add(position);
                    } else {
                        selected.remove(position);
                    }
                    setChosen(tag, position, chosen);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void setChosen(View tag, int position, boolean chosen) {
        tag.setSelected(chosen);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(chosen);
        }
        if (chosen) {
            adapter.onSelected(position, tag);
        } else {
            adapter.unSelected(position, tag);
        }
    }
}
