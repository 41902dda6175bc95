/*
 * Draws one day's week schemes as a vertical bar of rounded rectangles, each running from its
 * start time to its end time at WeekSchemeConstants.HOUR_HEIGHT_DP per hour. Each block uses the
 * paint picked by its preset's color index, and translucent copies of those paints while editing.
 * The scheme list comes from WeekSchemeManager for mDayOfWeek and is fetched again by the
 * constructor, setDayOfWeek and redraw. A tap that moves no further than the touch slop is turned
 * back into minutes since midnight, looked up through the manager and passed to the
 * OnSchemeClickListener. Other events go to the listener given through setOnTouchListener, and
 * onSizeChanged must run before onDraw because it creates mRect.
 */
package com.welmefen.app.weekscheme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.welmefen.app.R;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterSchemePreset_Table;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.util.DimensionUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class DaySchemeView extends View {

    private List<WeekScheme> mSchemes;

    /**
     * Both arrays hold seven paints indexed by a preset's color index; getPaint picks from
     * mEditingPaints while mEditing is true.
     */
    private Paint[] mPaints;
    private Paint[] mEditingPaints;
    private boolean mEditing;

    private float mPadding;
    private RectF mRect;

    private int mDayOfWeek;

    private OnSchemeClickListener mClickListener;

    private OnTouchListener mCustomTouchListener;

    /**
     * Installed through super.setOnTouchListener in the constructor so it sees events first; it
     * tells a tap from a drag using the down position it keeps in mStartX and mStartY.
     */
    private OnTouchListener mTouchListener = new OnTouchListener() {

        private float mStartX;
        private float mStartY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consuming ACTION_DOWN is what lets the view receive the later ACTION_UP; the custom
            // listener therefore never sees a down event.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mStartX = event.getX();
                mStartY = event.getY();

                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                float endX = event.getX();
                float endY = event.getY();

                ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
                int touchSlop = viewConfiguration.getScaledTouchSlop();

                // Straight-line distance in pixels between down and up, compared against the
                // platform touch slop, which is also in pixels; e.g. 3 px across and 4 px down
                // gives 5.
                double distance = Math.sqrt(
                    Math.pow(Math.abs(endX - mStartX), 2) +
                    Math.pow(endY - mStartY, 2));
                if (distance <= touchSlop) {
                    if (mClickListener != null) {

                        // The down y in pixels becomes dp and then hours; e.g. 108 dp / 48 = 2.25,
                        // so hours = 2, the 0.25 remainder gives 15 minutes and minutesMidnight =
                        // 135, the same scale getMarginForTime draws with.
                        float dp = DimensionUtil.convertPixelsToDp(mStartY, getContext()) / WeekSchemeConstants.HOUR_HEIGHT_DP;
                        int hours = (int)Math.floor(dp);
                        dp = dp - hours;
                        int minutes = (int)(60 * dp);
                        int minutesMidnight = hours*60 + minutes;

                        WeekScheme scheme = WeekSchemeManager.getInstance(getContext()).getSchemeForTimeAndDay(minutesMidnight, mDayOfWeek);

                        if (scheme != null) {
                            // The listener gets the result of duplicate() on the found scheme
                            // rather than the instance the manager returned; nothing is called
                            // when no scheme is found for that minute.
                            mClickListener.onSchemeClicked(scheme.duplicate());
                        }
                    }

                    mStartY = 0;
                    return true;
                }
            }

            // Reached for moves, cancels and ups beyond the slop; without a custom listener these
            // are reported as not handled.
            return mCustomTouchListener != null && mCustomTouchListener.onTouch(v, event);
        }
    };

    public DaySchemeView(Context context) {
        this(context, null);
    }

    public DaySchemeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);

        initPaints();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DaySchemeView);

        // Attributes are read by position: 0 is the day of week, defaulting to 0 (DoW.MONDAY), and
        // 1 is the editing flag, defaulting to false.
        mDayOfWeek = a.getInt(0, 0);
        mEditing = a.getBoolean(1, false);

        mSchemes = WeekSchemeManager.getInstance(getContext()).getSchemesForDayOfWeek(mDayOfWeek);

        // Goes to super because the overridden setOnTouchListener only stores its argument in
        // mCustomTouchListener.
        super.setOnTouchListener(mTouchListener);
    }

    public DaySchemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setDayOfWeek(int dayOfWeek) {
        mDayOfWeek = dayOfWeek;

        mSchemes = WeekSchemeManager.getInstance(getContext()).getSchemesForDayOfWeek(dayOfWeek);

        // Each scheme gets its preset from a single-row query by its preset id, so the list
        // carries presets before it is drawn; a missing row gives null.
        for (WeekScheme scheme : mSchemes) {
            scheme.setPreset(SQLite
                    .select()
                    .from(HeaterSchemePreset.class)
                    .where(HeaterSchemePreset_Table.mId.eq(scheme.getHeaterSchemePresetId()))
                    .querySingle());
        }
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public void setEditing(boolean editing) {
        mEditing = editing;
        redraw();
    }

    public boolean isEditing(boolean editing) {
        return mEditing;
    }

    public void setOnSchemeClickListener(OnSchemeClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Keeps mTouchListener in place; it forwards every event it does not consume to this listener.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        mCustomTouchListener = listener;
    }

    /**
     * Fetches the list again for mDayOfWeek before invalidating; unlike setDayOfWeek it attaches
     * no presets itself.
     */
    public void redraw() {
        mSchemes = WeekSchemeManager.getInstance(getContext()).getSchemesForDayOfWeek(mDayOfWeek);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float barWidthPixels = DimensionUtil.convertDpToPixel(WeekSchemeConstants.BAR_WIDTH_DP, getContext());
        // Centers a BAR_WIDTH_DP bar; e.g. w = 100 px and a 36 px bar give mPadding 32 and a rect
        // from x 32 to 68. Top and bottom stay 0 until onDraw sets them.
        mPadding = (w - barWidthPixels) / 2;
        mRect = new RectF(mPadding, 0, mPadding + barWidthPixels, 0);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float radius = DimensionUtil.convertDpToPixel(6, getContext());

        for (WeekScheme scheme : mSchemes) {
            int startTime = scheme.getStartTimeInt();
            // One rect is reused for every scheme, only its top and bottom change; left and right
            // come from onSizeChanged.
            mRect.top = getMarginForTime(startTime);

            int endTime = scheme.getEndTimeInt();
            mRect.bottom = getMarginForTime(endTime);

            HeaterSchemePreset preset = scheme.getPreset(getContext());
            // A scheme without a preset is skipped, as there is no color index to choose a paint.
            if (preset == null) { continue; }
            canvas.drawRoundRect(mRect, radius, radius, getPaint(preset.getColorIndex()));
        }
    }

    /**
     * paintNr must be in 0..6, the length of both arrays; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private Paint getPaint(int paintNr) {
        return mEditing ? mEditingPaints[paintNr] : mPaints[paintNr];
    }

    /**
     * Turns minutes since midnight into a y offset in pixels; e.g. 90 gives minutes 30 and hours
     * 1, so 48 + 48 * 0.5 = 72 dp; 1440 gives 1152 dp, the bottom of the day.
     */
    private int getMarginForTime(int time) {
        int minutes = time % 60;
        int hours = (time - minutes) / 60;

        return (int)DimensionUtil.convertDpToPixel(WeekSchemeConstants.HOUR_HEIGHT_DP * hours + WeekSchemeConstants.HOUR_HEIGHT_DP * (minutes / 60f), getContext());
    }

    private void initPaints() {
        Paint paint0 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint0.setStyle(Paint.Style.FILL);
        paint0.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset0));

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset1));

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset2));

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset3));

        Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint4.setStyle(Paint.Style.FILL);
        paint4.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset4));

        Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setStyle(Paint.Style.FILL);
        paint5.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset5));

        Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint6.setStyle(Paint.Style.FILL);
        paint6.setColor(ContextCompat.getColor(getContext(), R.color.colorPreset6));

        mPaints = new Paint[] {
            paint0, paint1, paint2, paint3, paint4, paint5, paint6
        };

        // Each editing paint is a copy that keeps the colour and replaces only the alpha: 61 for
        // index 0 and 82 for the rest, out of 255.
        Paint editingPaint0 = new Paint(paint0);
        editingPaint0.setAlpha(61);
        Paint editingPaint1 = new Paint(paint1);
        editingPaint1.setAlpha(82);
        Paint editingPaint2 = new Paint(paint2);
        editingPaint2.setAlpha(82);
        Paint editingPaint3 = new Paint(paint3);
        editingPaint3.setAlpha(82);
        Paint editingPaint4 = new Paint(paint4);
        editingPaint4.setAlpha(82);
        Paint editingPaint5 = new Paint(paint5);
        editingPaint5.setAlpha(82);
        Paint editingPaint6 = new Paint(paint6);
        editingPaint6.setAlpha(82);

        mEditingPaints = new Paint[] {
                editingPaint0, editingPaint1, editingPaint2, editingPaint3, editingPaint4, editingPaint5, editingPaint6
        };
    }

    /**
     * Callback for a tap on a scheme block, set through setOnSchemeClickListener.
     */
    interface OnSchemeClickListener {
        void onSchemeClicked(WeekScheme scheme);
    }
}
