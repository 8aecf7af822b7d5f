/*
 * Turns a list of strings into bold, padded text tags for a flow layout. setNewData swaps the list
 * and calls notifyChange so the tags are built again.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.List;

public class SimpleTagAdapter extends FlowLayoutAdapter
{
    public List dataList;
    public int selectedIndex=-1;
    public SimpleTagAdapter(List list){
        // The list is kept by reference, not copied.
        dataList=list;
    }
    public void setNewData(List list)
    {
        dataList=list;
        notifyChange();
    }

    @Override
    public View createView(Context context, FlowLayout flowLayout, int position) {
        TextView textView=new TextView(context);
        // Each list item must be a CharSequence, or this cast throws.
        textView.setText((CharSequence)dataList.get(position));
        textView.setTextSize(12);
        textView.setTextColor(context.getResources().getColor(R.color.tag_text));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setBackgroundResource(R.drawable.bg_tag);

        ViewGroup.MarginLayoutParams mrl=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mrl.topMargin=dip2px(context, 8);
        mrl.rightMargin=dip2px(context, 6);
        textView.setLayoutParams(mrl);
        // Padding is given in raw pixels, unlike the margins above, which are converted from dp.
        textView.setPadding(16, 6, 16, 6);

        return textView;
    }

    public int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Rounds to the nearest pixel: 6 dp at density 1.5 is 9.0, plus 0.5, cast to 9.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public Object getItem(int position) {
        if(dataList==null)return null;
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no tags.
        if(dataList==null)return 0;
        return dataList.size() ;
    }
}
