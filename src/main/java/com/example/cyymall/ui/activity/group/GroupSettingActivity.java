/*
 * Shows a shop site's product groups as a list the user can add to, edit, delete from and reorder
 * by dragging, while GroupSettingViewModel makes the network calls. The launcher passes shopId,
 * siteId and groupId as extras, and initData copies them into the view model before the list is
 * built. onResume then asks for the groups, but the view model skips that request while either id
 * is 0. Insert, delete and reorder each end in a LiveData flag whose observer reloads the list,
 * and groupList then refills the adapter. Leaving the screen by either back path posts a
 * GroupRefreshEvent on the default EventBus.
 */
package com.example.cyymall.ui.activity.group;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;
import app.config.GroupRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityGroupSettingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.ui.activity.group.adapter.GroupAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;

import java.util.Collections;
import java.util.List;

public class GroupSettingActivity extends CyyBaseVMActivity<ActivityGroupSettingBinding, GroupSettingViewModel> {

    /**
     * Created in initAdapter; the groupList observer in startObserver dereferences it, so it has
     * to be set before the first group list arrives.
     */
    private GroupAdapter adapter;


    /**
     * The view model's getData reads the extras back under these same keys. A missing key becomes
     * 0 there, and a 0 shopId or siteId stops onResume from loading groups.
     */
    public static void IntoGroupSettingActivity(Context mContext, int shopId, int siteId, int groupId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("groupId", groupId);
        intent.setClass(mContext, GroupSettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public Class<GroupSettingViewModel> getViewModelClass() {
        return GroupSettingViewModel.class;
    }

    @Override
    public void initData() {
        // The ids must be in the view model before anything requests data, because every request
        // reads shopId and siteId from it.
        viewModel.getData(getIntent());
        initListener();

        initAdapter();
    }

    @Override
    public void initListener() {
        // The title-bar back and the system back both post GroupRefreshEvent before finishing, so
        // a subscriber can reload groups however the user leaves.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupRefreshEvent event = new GroupRefreshEvent();
                EventBus.getDefault().post(event);
                finish();
            }
        }).build();

        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No row is added locally; on success the view model sets successLiveData, and its
                // observer reloads the list.
                viewModel.insertGroup();
            }
        });
    }

    @Override
    public void onBackPressed() {
        GroupRefreshEvent event = new GroupRefreshEvent();
        EventBus.getDefault().post(event);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including on return from
        // EditGroupActivity, so edits made there show up.
        viewModel.requestGroupData();
    }

    private void initAdapter() {
        adapter = new GroupAdapter();
        adapter.setGroupListener(new GroupAdapter.GroupItemListener() {
            @Override
            public void onEdit(int groupId, String groupName) {
                // Passes this screen's own groupId together with the id and name of the tapped
                // row.
                EditGroupActivity.IntoEditGroupActivity(mContext, viewModel.shopId, viewModel.siteId, viewModel.groupId, groupId, groupName);
            }

            @Override
            public void onDelete(int groupId) {
                //删除分组
                initDeleteDialog(groupId);
            }
        });

        // Allows only reordering: getMovementFlags permits up and down drags and passes 0 for
        // swipe, so onSwiped never fires.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Swaps entries in the view model's list and then tells the adapter about the
                // move. For example, dragging A down in [A, B, C] gives onMove(0,1) to reach [B,
                // A, C] and then onMove(1,2) to reach [B, C, A].
                Collections.swap(viewModel.groupList.getValue(), fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Runs once the row is released, so the whole order goes out in one request, with
                // sortList numbering the swapped list from 1 to n. A release without any move
                // still sends that request.
                viewModel.sortList();
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }


        });
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPxRounded(12f)));
        binding.recyclerView.setAdapter(adapter);
    }


    //删除分组
    private CyyDialog dialog;

    private void initDeleteDialog(int groupId) {
        // The dialog is built once and reused. Its buttons are rebound on every call so that Yes
        // deletes the group from the latest tap, not the first one.
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.CyyDialogStyle)
                    .setMessage("确认删除该分组？");
        }
        dialog.setNoOnclickListener(getString(R.string.cancel), new CyyDialog.NoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }
                }).setYesOnclickListener("确定", new CyyDialog.YesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The deletion refreshes the list through successLiveData, the same path
                        // insertGroup uses.
                        viewModel.deleteGroup(groupId);
                        dialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public void startObserver() {
        viewModel.groupList.observe(this, new Observer<List<GroupBean>>() {
            @Override
            public void onChanged(List<GroupBean> groupBeans) {
                // A null or empty list clears any rows already shown, so deleting the last group
                // empties the screen instead of leaving it stale. When the adapter is already
                // empty, the redraw is skipped.
                if (groupBeans == null || groupBeans.size() == 0) {
                    if (adapter.getData() != null && adapter.getData().size() > 0) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    adapter.setList(groupBeans);
                }
            }
        });

        viewModel.successLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null || !aBoolean) {
                    return;
                }
                // A true flag after an insert or delete triggers a fresh query; null or false is
                // ignored.
                viewModel.getGroupData();
            }
        });

        viewModel.sortSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null || !aBoolean) {
                    return;
                }
                // Reloads after a sort so the rows show the order and sort values returned by the
                // server.
                viewModel.getGroupData();
            }
        });
    }

    @Override
    public ActivityGroupSettingBinding getViewBinding() {
        return ActivityGroupSettingBinding.inflate(getLayoutInflater());
    }


}
