/*
 * Shows one Community item full screen: its photo fills a collapsing header, and its text is
 * wrapped in an HTML body and rendered in a WebView. The item is read from the static community
 * field, which must be set before the activity starts, or onCreate closes it at once. As the app
 * bar scrolls, onOffsetChanged recolors the up arrow and the menu icons, using the menu captured
 * in onCreateOptionsMenu.
 */
package com.zenmerel.ulindr.main.community;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.customviews.iconfont.IconDrawable;
import com.zenmerel.ulindr.events.Analitycs;
import com.zenmerel.ulindr.events.EnumEVENTS;
import com.zenmerel.ulindr.model.api.Community;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class WebViewComunityActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    //El contenido
    public static Community community;
    /**
     * Read once in onCreate to show or hide the bg view, so changing it afterwards does not change
     * the layout.
     */
    public boolean showBG = false;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.bgheader)
    ImageView bgheader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapseTolbar)
    CollapsingToolbarLayout collapseTolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tabanim_viewpager)
    WebView webView;
    @BindView(R.id.bg)
    View bg;

    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_comunity);
        Analitycs.Companion.register(EnumEVENTS.Types.NEWS_SCREEN);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and it must come before any use of the bound fields.
        ButterKnife.bind(this);

        // Stops here with nothing drawn when no item was supplied, because every later step reads
        // from community.
        if (community == null) {
            finish();
            return;
        }
        if (showBG) {
            bg.setVisibility(View.VISIBLE);
        } else {
            bg.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(community.getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.textColorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        appBar.addOnOffsetChangedListener(this);

        // The text is inserted without escaping, so any markup it contains is rendered as HTML.
        String data = "<html><body>" + community.getText() + "</body></html>";
        Glide.with(this).load(community.getPhoto()).into(bgheader);
        Log.d("WebViewCommunity",data);
        webView.loadDataWithBaseURL("",data,"text/HTML", "UTF-8", "");

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Kept for changeColor; until this runs, menu is null and changeColor does nothing.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the up arrow, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only the two ends of the scroll are handled. With a range of 300, an offset of -300
        // (fully collapsed) gives white and an offset of 0 (fully expanded) gives the primary
        // color, while -150 leaves the colors as they were.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            Drawable upArrow = toolbar.getNavigationIcon();
            upArrow.setColorFilter(getResources().getColor(R.color.textColorWhite), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            changeColor(menu, R.color.textColorWhite);
        } else if (verticalOffset == 0) {
            Drawable upArrow = toolbar.getNavigationIcon();
            upArrow.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            changeColor(menu, R.color.colorPrimary);
        }
    }

    public void changeColor(Menu change, int color) {
        if (change != null) {
            // Every item icon must be an IconDrawable, or the cast fails with a
            // ClassCastException.
            for (int i = 0; i < change.size(); i++) {
                ((IconDrawable) change.getItem(i).getIcon())
                        .colorRes(color);
            }
        }
    }
}
