/*
 * Returns a fixed banner view built in code, with centred text, a yellow background and a minimum
 * height of 120.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the ad service's banner (no ad service here): a plain placeholder banner. */
public class AdFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView banner = new TextView(getActivity());
		banner.setText("广告");
		banner.setGravity(Gravity.CENTER);
		// setMinHeight takes pixels, so the banner's physical height varies with screen density.
		banner.setMinHeight(120);
		banner.setBackgroundColor(Color.rgb(255, 193, 7));
		banner.setTextColor(Color.BLACK);
		return banner;
	}
}
