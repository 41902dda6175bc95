package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.welmefen.app.R;

/**
 * Row of bullet images, one per page, with the current page drawn in the active style.
 */
public class PageIndicatorView extends LinearLayout {
    private Context mContext;
    private LinearLayout mContainer;
    private int mNumPages;
    private int mCurrentPage;
    private int mMargin;
    private int mBulletSize;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.page_indicator_view, this, true);
        mContainer = v.findViewById(R.id.page_indicator_container);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);
        // index 1: number of pages, index 0: selected page
        mNumPages = typedArray.getInt(1, 1);
        // Values out of range are clamped: at least one page and a selected page in 0 to pages
        // minus one.
        mCurrentPage = typedArray.getInt(0, 0);
        if (mNumPages <= 0)
            mNumPages = 1;
        if (mCurrentPage >= mNumPages)
            mCurrentPage = mNumPages - 1;
        else if (mCurrentPage < 0)
            mCurrentPage = 0;
        typedArray.recycle();
        // 4 dp margin and 8 dp bullet converted to pixels, e.g. density 2 gives 8 px and 16 px.
        mMargin = (int) (4 * context.getResources().getDisplayMetrics().density);
        mBulletSize = (int) (8 * context.getResources().getDisplayMetrics().density);

        draw();
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    //region Public methods

    /**
     * Change the current selected page on the indicator
     *
     * @param page index of the selected page
     */
    public void setPage(int page) {
        // Accepts page equal to mNumPages, which then draws no active bullet.
        if (page > mNumPages || page < 0)
            throw new IndexOutOfBoundsException("Index should be in range 0 -> " + mNumPages + ". " + page + " given.");
        mCurrentPage = page;
        draw();
    }

    /**
     * Change the number of pages represented by the indicator
     *
     * @param numPages number of pages
     */
    public void setNumPages(int numPages) {
        // Not clamped here, so zero or a negative count draws no bullets; the selection resets to
        // 0 when it falls outside.
        mNumPages = numPages;
        if (mCurrentPage >= numPages)
            mCurrentPage = 0;
        draw();
    }

    /**
     * Get the number of pages represented by the indicator
     *
     * @return the number of pages
     */
    public int getNumPages() {
        return mNumPages;
    }

    /**
     * Set a view pager for the indicator to attach to
     *
     * @param viewPager the viewpager to attach to
     */
    public void setViewPager(ViewPager viewPager) {
        // One bullet per adapter page; the adapter must be set before this call.
        setNumPages(viewPager.getAdapter().getCount());
        setPage(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }
        });
    }

    /**
     * Add margins in pixels
     *
     * @param left   left margin
     * @param top    top margin
     * @param right  right margin
     * @param bottom bottom margin
     */
    public void setMargins(int left, int top, int right, int bottom) {
        // Container layout params must be LinearLayout params, which holds when its parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mContainer.setLayoutParams(params);
    }
    //endregion

    //region private methods
    private void draw() {
        // Rebuilds all bullets on every change, so cost grows with page count.
        mContainer.removeAllViews();

        for (int i = 0; i < mNumPages; i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(i == mCurrentPage ? R.drawable.page_indicator_active : R.drawable.page_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mBulletSize, mBulletSize);
            params.setMargins(mMargin, 0, mMargin, 0);
            image.setLayoutParams(params);
            mContainer.addView(image);
        }
    }

    //endregion
}
