package com.previewlibrary;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's GPreviewActivity: the base of a full-screen image preview,
 * one BasePhotoFragment page per image in a PhotoViewPager. onCreate sets the layout from
 * setContentLayout() unless that is 0; transformOut closes the screen after the current page's
 * exit animation.
 */
public class GPreviewActivity extends FragmentActivity {
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private PhotoViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    /** The layout of the screen; 0 when the subclass sets its own. */
    public int setContentLayout() {
        return 0;
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    public PhotoViewPager getViewPager() {
        return viewPager;
    }

    /** Makes one page per image; cur is the page shown first. */
    public void iniFragment(List<IThumbViewInfo> infos, int cur, Class<? extends BasePhotoFragment> clz) {
        fragments.clear();
        if (infos == null) {
            finish();
            return;
        }
        for (int i = 0; i < infos.size(); i++) {
            fragments.add(BasePhotoFragment.getInstance(clz, infos.get(i), cur == i, false, false, 0.5f));
        }
    }

    /** Plays the current page's exit animation, then closes without a window animation. */
    public void transformOut() {
        PhotoViewPager pager = getViewPager();
        List<BasePhotoFragment> pages = getFragments();
        int index = pager == null ? -1 : pager.getCurrentItem();
        if (pages == null || index < 0 || index >= pages.size()) {
            exit();
            return;
        }
        pages.get(index).transformOut(status -> exit());
    }

    private void exit() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }
}
