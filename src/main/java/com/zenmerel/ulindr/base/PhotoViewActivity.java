/*
 * Shows a swipeable gallery of images. onCreate reads the image list from the "PHOTOs"
 * string-array extra and the starting index from the "PHOTO" int extra. It styles the toolbar with
 * a white-tinted up arrow and no title. It then attaches a ViewPager adapter that inflates one
 * page per list entry and loads that page's image with Glide.
 */
package com.zenmerel.ulindr.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.ulindr.customviews.photoview.PhotoView;
import com.bumptech.glide.Glide;

import com.zenmerel.ulindr.R;

import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.zenmerel.ulindr.R.id.pager)
    public ViewPager pager;


    List<String> photos;
    /**
     * Index of the first page shown; setCurrentItem clamps it to the pages that exist.
     */
    int photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenmerel.ulindr.R.layout.activity_photo_view);
        ButterKnife.bind(this);
        photos = getIntent().getStringArrayListExtra("PHOTOs");
        // Calls getExtras() without a null check, so the launching intent has to carry extras.
        photo = getIntent().getExtras().getInt("PHOTO");
        toolbar.setTitleTextColor(getResources().getColor(com.zenmerel.ulindr.R.color.textColorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final Drawable navigationIcon = toolbar.getNavigationIcon();
        // Tints the existing up icon white with SRC_ATOP to match the title colour, then installs
        // it as the up indicator.
        navigationIcon.setColorFilter(getResources().getColor(com.zenmerel.ulindr.R.color.textColorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(viewPagerAdapter);
        pager.setCurrentItem(photo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on any selected item, not only the up button.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the list size, so the list must be non-null before the
            // adapter is set.
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(com.zenmerel.ulindr.R.layout.photoview, container, false);
            PhotoView photoView = view.findViewById(com.zenmerel.ulindr.R.id.photoView);
            String s = photos.get(position);
            // Glide loads the entry as a bitmap off the main thread and ties the request to this
            // activity's lifecycle.
            Glide.with(PhotoViewActivity.this).asBitmap().load(s).into(photoView);
            container.addView(view);
            // The inflated root is the page key, and isViewFromObject matches it by identity.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((PhotoView) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
