/*
 * Feeds a ListView one plain text row per string resource id, using the context both to read the
 * strings and to inflate the rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The home list: one row per non-zero title id, showing its string. */
public class HomeListAdapter extends BaseAdapter {
	private final Context context;
	private final int[] titleIds;

	public HomeListAdapter(Context context, int[] titleIds) {
		this.context = context;
		this.titleIds = titleIds;
	}

	@Override
	public int getCount() {
		// Counts only non-zero ids, e.g. {a, b, 0, 0} gives 2 rows; getItem and getView read the
		// array directly at their position.
		int n = 0;
		for (int id : titleIds) {
			if (id != 0) n++;
		}
		return n;
	}

	@Override
	public Object getItem(int position) {
		return context.getString(titleIds[position]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row if there is one; rows come from simple_list_item_1, whose root is
		// a TextView, so the cast holds.
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		view.setText(titleIds[position]);
		return view;
	}
}
