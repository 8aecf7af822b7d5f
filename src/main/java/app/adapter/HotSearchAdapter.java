/*
 * Shows search keywords ten at a time in a flow layout and cycles through the pages. setDataList
 * computes the page count and calls updatePage, which copies the current ten-item slice into
 * pageItems and moves currentPage on for the next call. createView then builds one keyword view
 * per item of that slice.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.SearchBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

//热搜adapter
public class HotSearchAdapter extends FlowLayoutAdapter
{
    public List<SearchBean> pageItems= new ArrayList();
    public List<SearchBean> allItems= new ArrayList();
    public int selectedIndex=-1;
    public int pageCount=0;
    public int currentPage=0;
    public int totalCount=0;
    public HotSearchAdapter(){}

    @Override
    public SearchBean getItem(int position)
    {
        if(pageItems==null) return null;
        return pageItems.get(position);
    }
    public void updatePage()
    {
        pageItems.clear();
        // currentPage holds the page to show next and wraps to 0 once it passes the last page.
        if(currentPage>=pageCount)currentPage=0;
        for(int i = 0; i<allItems.size(); i ++)
        {
            if(i>=(currentPage)*10&&i<(currentPage+1)*10)
                pageItems.add(allItems.get(i));
        }
        // 25 items give 3 pages, shown as 0, 1, 2, then 0 again. Right after page 0 is shown,
        // currentPage is 1, even with a single page, and createView relies on that.
        if(pageCount==1)currentPage=1;
        else if(currentPage==pageCount-1)currentPage=0;
        else currentPage+=1;
        notifyChange();
    }



    @Override
    public View createView(Context context, FlowLayout flowLayout, int position)
    {
        // Inflated without a parent, so the margins come from the params set below.
        View view= LayoutInflater.from(context).inflate(R.layout.item_hot_search,null);
        TextView textView=view.findViewById(R.id.tv_text);
        textView.setText(pageItems.get(position).getKeyword());

        View fireView=view.findViewById(R.id.tv_hot);
        // Marks only the first keyword of the first page.
        if(position==0&&currentPage==1)
          fireView.setVisibility(View.VISIBLE);
        else
            fireView.setVisibility(View.INVISIBLE);

        ViewGroup.MarginLayoutParams mrl=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mrl.leftMargin=dip2px(context, 8);
        view.setLayoutParams(mrl);
        return view;
    }
    public int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel: 8 dp at density 1.5 gives 12.5, cut to 12.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public int getItemCount() {
        if(pageItems==null)return 0;
        return pageItems.size();
    }

    public void setDataList(List list)
    {
        if(list!=null&&list.size()>0)
         {
            totalCount=list.size();
             // Page count rounds up: 20 items give 2 pages, 21 give 3. A null or empty list
             // changes nothing.
             int count=(int)Math.floor((double)list.size()/10);
             if(list.size()%10==0)pageCount=count;
             else {
                 count+=1;
                 pageCount=count;
             }
            // Held by reference. currentPage is not reset here, so paging continues from its
            // current value, or wraps to 0 in updatePage if it is past the last page.
            allItems=list;
            updatePage();
         }


    }
}
