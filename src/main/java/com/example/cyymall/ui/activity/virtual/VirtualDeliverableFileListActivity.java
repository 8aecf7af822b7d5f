/*
 * Shows the files attached to one deliverable item as a list and opens the one the user taps.
 * start puts the item into the intent, and readItem reads it back in initView before the title
 * bar, recycler and adapter are built. initData then fills the adapter with the item's file list,
 * so it depends on the adapter that initView creates. A tapped row reports its position to
 * openFile, which passes the item and that position to DeliverableClaimHelper.
 */
package com.example.cyymall.ui.activity.virtual;

import deliverable.DeliverableClaimHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVirtualDeliverableFileListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseActivity;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualFileBean;
import com.example.cyymall.ui.activity.virtual.adapter.VirtualDeliverableFileListAdapter;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDisplayPolicy;
import com.example.cyymall.ui.custom_view.CyyTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualDeliverableFileListActivity extends CyyBaseActivity<ActivityVirtualDeliverableFileListBinding> {

    /**
     * Intent key written by start and read by readItem; both sides must use the same key or the
     * page falls back to an empty item.
     */
    public static final String EXTRA_ITEM = "deliverableItem";

    /**
     * After readItem this is never null, because a missing or wrong-typed extra is replaced by an
     * empty bean.
     */
    private VirtualDeliverableItemBean item;
    private VirtualDeliverableFileListAdapter adapter;

    /**
     * Rejects positions outside the file list, such as -1 when the adapter's indexOf fallback
     * finds no match, so the helper only gets a valid index.
     */
    private void openFile(int position) {
        if (item == null || item.getFileList() == null
                || position < 0 || position >= item.getFileList().size()) {
            return;
        }
        DeliverableClaimHelper.openDeliverableFile(this, item, position);
    }

    private void readItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra(EXTRA_ITEM);
            // instanceof also rejects a null extra, so a missing key and a wrong type both leave
            // item unset.
            if (serializable instanceof VirtualDeliverableItemBean) {
                item = (VirtualDeliverableItemBean) serializable;
            }
        }
        // Falling back to an empty bean lets the title, the adapter and openFile read item without
        // null checks.
        if (item == null) {
            item = new VirtualDeliverableItemBean();
        }
    }

    public static void start(Context context, VirtualDeliverableItemBean item) {
        // A null context or item makes this do nothing, without opening the page.
        if (context == null || item == null) {
            return;
        }
        Intent intent = new Intent(context, VirtualDeliverableFileListActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // A null file list becomes an empty list, so the adapter shows its empty view instead of
        // failing.
        List<VirtualFileBean> fileList = item != null && item.getFileList() != null ? item.getFileList() : new ArrayList<>();
        adapter.setList(fileList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, since the title and the adapter's parent item both read item.
        readItem();
        binding.c.setCenterText(VirtualClaimDisplayPolicy.displayTitle(item)).build();
        binding.c.setBackListener(v -> finish()).build();
        binding.b.setLayoutManager(new LinearLayoutManager(mContext));
        binding.b.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new VirtualDeliverableFileListAdapter();
        adapter.setParentItem(item);
        adapter.setOnFileClickListener(this::openFile);
        // The adapter shows this view while the file list is empty.
        View emptyView = View.inflate(mContext, R.layout.y3, null);
        CyyTextView emptyText = emptyView.findViewById(R.id.o1);
        if (emptyText != null) {
            emptyText.setOriginalText("暂无资料文件");
        }
        adapter.setEmptyView(emptyView);
        binding.b.setAdapter(adapter);
    }
}
