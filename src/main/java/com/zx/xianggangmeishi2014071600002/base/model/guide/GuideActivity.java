/*
 * Builds a ViewPager in code with one page per file name from the intent; each page shows an asset
 * image cropped to fill. Pages are created on demand in instantiateItem and removed in
 * destroyItem, so only the pager's nearby pages exist at once. The last page adds a button that
 * stores false under the preference "_pdee", starts MainActivity and finishes this screen.
 */
package com.zx.xianggangmeishi2014071600002.base.model.guide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrolio.arad.utils.PrefUtil;
import com.zx.xianggangmeishi2014071600002.MainActivity;

import java.io.IOException;
import java.io.InputStream;

/** Pages through the guide images of assets/guide named by the extra "fileNames"; the last page leads to MainActivity. */
public class GuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be non-null, because getCount reads its length.
		final String[] fileNames = getIntent().getStringArrayExtra("fileNames");
		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return fileNames.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The page view itself is the key that instantiateItem returns, so an identity
				// comparison is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				FrameLayout page = new FrameLayout(GuideActivity.this);
				ImageView image = new ImageView(GuideActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				try {
					InputStream in = getAssets().open("guide/" + fileNames[position]);
					image.setImageBitmap(BitmapFactory.decodeStream(in));
					in.close();
				} catch (IOException e) {
					// A missing or unreadable image leaves that page blank instead of ending the
					// guide.
					e.printStackTrace();
				}
				page.addView(image);
				// With a single file, the only page is also the last one, so it carries the
				// button.
				if (position == fileNames.length - 1) {
					Button enter = new Button(GuideActivity.this);
					enter.setText("立即体验");
					enter.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Written synchronously through commit before MainActivity starts.
							PrefUtil.setBoolean("_pdee", false);
							startActivity(new Intent(GuideActivity.this, MainActivity.class));
							// finishing removes the guide from the back stack, so Back from
							// MainActivity does not return here.
							finish();
						}
					});
					page.addView(enter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
				}
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		setContentView(pager);
	}
}
