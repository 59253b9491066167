/*
 * Lists notification sources as rows with a logo, a text and a selectable toggle image. Each bind
 * stores the row position in the bean and tags the toggle with that bean. onClick flips the bean's
 * flag, updates the toggle's selected state and passes the bean to the callback given at
 * construction. The beans are changed in place, so the caller's list holds the new flags.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.NotiflyBean;

public class NotiflyAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private List<NotiflyBean> beanList;
    private onNotiflyTypeClick typeClick;

    /**
     * Private, so the adapter cannot be built without the inflater and list that every other
     * method uses.
     */
    private NotiflyAdapter() {
        super();
    }

    public NotiflyAdapter(Context mComtext, List<NotiflyBean> beanList, onNotiflyTypeClick typeClick) {
        this.inflater = LayoutInflater.from(mComtext);
        this.beanList = beanList;
        this.typeClick = typeClick;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodler = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row layout params
            // suited to the list without adding the row to it; the list adds it itself.
            convertView = inflater.inflate(R.layout.notifly_item, parent, false);
            viewHodler = new ViewHolder();
            viewHodler.text = (TextView) convertView.findViewById(R.id.notifly_item_text);
            viewHodler.type = (ImageView) convertView.findViewById(R.id.notifly_item_type);
            viewHodler.itemLogo = (ImageView) convertView.findViewById(R.id.notifly_item_logo);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        NotiflyBean bean = beanList.get(position);
        viewHodler.text.setText(bean.getText());
        viewHodler.type.setSelected(bean.isType());
        viewHodler.itemLogo.setImageResource(bean.getImageID());
        // The position is written into the bean, so the callback receives the row's index along
        // with the bean.
        bean.setIndex(position);
        // The tag is reset on every bind, so a reused toggle points at the bean it now shows, not
        // the one it showed before.
        viewHodler.type.setTag(bean);
        viewHodler.type.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        NotiflyBean bean = (NotiflyBean) v.getTag();
        // The flag and the view's selected state change together, so the image matches the bean
        // without a full refresh.
        bean.setType(!bean.isType());
        v.setSelected(bean.isType());
        // A null callback is allowed; the bean is still toggled.
        if (typeClick != null) {
            typeClick.onTypeClick(bean);
        }
    }

    public interface onNotiflyTypeClick {
        void onTypeClick(NotiflyBean bean);
    }

    private class ViewHolder {
        TextView text;
        ImageView itemLogo;
        ImageView type;
    }
}
