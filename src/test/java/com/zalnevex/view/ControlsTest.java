/*
 * Robolectric tests that hold pairs of custom widgets to the same behaviour, one from
 * com.zalnevex.view and its counterpart from kxj.belravio.view (a few single widgets come from
 * other packages). The widgets covered are title bars, progress overlays, press-tinted images,
 * self-wrapping text views, lists that measure every row, dimming popups and pull-to-refresh
 * headers. Each test gets a fresh activity from setUp. A private helper per widget kind runs the
 * same steps and assertions on both variants, taking lambdas or method references because the two
 * classes share no type narrower than a framework view. Delayed effects are checked by sleeping
 * real time or by draining or advancing the main looper.
 */
package com.zalnevex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wjmt.app.R;
import com.zalnevex.config.AppConfig;
import com.zalnevex.widght.DeviceInfoListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kxj.belravio.view.DimPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * Rebuilt before every test, so a widget attached with setContentView in one test never leaks
     * into another.
     */
    private Activity activity;
    /**
     * An empty attribute set, so the two-argument constructors run as if inflated from XML with no
     * attributes.
     */
    private AttributeSet attrs;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        attrs = Robolectric.buildAttributeSet().build();
    }

    /**
     * Runs the tasks that are already due on the main looper, so work the widgets post to it
     * happens before the next assertion.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The setters run first, then the checks. performClick returns true only when a click listener
     * is attached, so the last two asserts prove that both back and menu listeners were installed.
     */
    private static void titleBar(ViewGroup bar, Runnable title, Runnable right) {
        title.run();
        right.run();
        assertEquals("标题", ((TextView) bar.findViewById(R.id.main_title)).getText().toString());
        assertNotNull(((ImageView) bar.findViewById(R.id.img_menu)).getDrawable());
        assertTrue(bar.findViewById(R.id.img_back).performClick());
        assertTrue(bar.findViewById(R.id.img_menu).performClick());
    }

    @Test
    public void titleBarsSetTextImagesAndClicks() {
        List<String> clicks = new ArrayList<>();
        View_top bar = new View_top(activity, attrs);
        bar.setOnclickBack(v -> clicks.add("back"));
        bar.setOnclickmenu(v -> clicks.add("menu"));
        titleBar(bar, () -> bar.setTitle("标题"), () -> bar.setRightImage(R.mipmap.add));
        // getRes hands out the menu image view itself; AppSelectedActivityTest opens its picker by
        // clicking this view.
        assertEquals(bar.findViewById(R.id.img_menu), bar.getRes());

        // AppConfig.mode is static and is read when the themed bar is built, so it must be set
        // before construction. The finally resets it to 0 so other tests see the default even if
        // an assertion fails.
        AppConfig.mode = 1;
        try {
            kxj.belravio.view.View_top themed = new kxj.belravio.view.View_top(activity, attrs);
            themed.setOnclickBack(v -> clicks.add("back2"));
            themed.setOnclickmenu(v -> clicks.add("menu2"));
            titleBar(themed, () -> themed.setTitle("标题"), () -> themed.setRightImage(R.mipmap.add));
            // In mode 1 the top container's background must be a plain ColorDrawable of theme_wl;
            // any other drawable type fails the cast.
            assertEquals(activity.getColor(R.color.theme_wl),
                    ((ColorDrawable) themed.findViewById(R.id.top_con).getBackground()).getColor());
        } finally {
            AppConfig.mode = 0;
        }
        // Each listener must fire exactly once, in click order, for both bars.
        assertEquals(List.of("back", "menu", "back2", "menu2"), clicks);
    }

    /**
     * The view is attached to the activity so that its posted work can run. With show false the
     * box must still be visible at first. The test then sleeps 1700 ms of real time and drains the
     * looper, rather than advancing the looper clock, before expecting GONE.
     */
    private void progress(ViewGroup view, java.util.function.BiConsumer<String, Boolean> show) throws InterruptedException {
        activity.setContentView(view);
        View box = view.findViewById(R.id.con_progress);
        show.accept("载入中", true);
        assertEquals("载入中", ((TextView) view.findViewById(R.id.progress_tv)).getText().toString());
        assertEquals(View.VISIBLE, box.getVisibility());
        show.accept("完成", false);
        assertEquals(View.VISIBLE, box.getVisibility());
        Thread.sleep(1700);
        idle();
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void progressViewsFromLayoutsShowThenHideLater() throws InterruptedException {
        ProGressView one = new ProGressView(activity, attrs);
        progress(one, one::showProgress);
        kxj.belravio.view.ProGressView two = new kxj.belravio.view.ProGressView(activity, attrs);
        progress(two, two::showProgress);
    }

    /**
     * Builds an event at (5, 5) with its down time and event time both set to now and no meta
     * state; the caller owns it.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 5, 5, 0);
    }

    /**
     * Pressing must put a colour filter on the image drawable, and releasing must remove it and
     * still deliver the click. The second round checks that a cancel after a press also removes
     * the filter.
     */
    private static void mask(ImageView view) {
        Drawable image = new ColorDrawable(0xFF3F7FE0);
        view.setImageDrawable(image);
        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertNotNull(image.getColorFilter());
        view.onTouchEvent(touch(MotionEvent.ACTION_UP));
        assertNull(image.getColorFilter());
        assertTrue(clicked[0]);

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        view.onTouchEvent(touch(MotionEvent.ACTION_CANCEL));
        assertNull(image.getColorFilter());
    }

    @Test
    public void maskImagesTintWhilePressed() {
        mask(new MaskImageView(activity, attrs));
        mask(new kxj.belravio.view.MaskImageView(activity, attrs));
    }

    private static String wrap(TextView view, java.util.function.Consumer<String> setter, String text) {
        // The 100 px width is set by layout before the text, because the wrapping is expected to
        // use the view's width at the time the text is set.
        view.layout(0, 0, 100, 50);
        setter.accept(text);
        return view.getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adaptiveTextsWrapToTheirWidth() {
        SDAdaptiveTextView one = new SDAdaptiveTextView(activity);
        kxj.belravio.view.SDAdaptiveTextView two = new kxj.belravio.view.SDAdaptiveTextView(activity);
        for (TextView view : new TextView[]{one, two}) {
            // Picks the setAdaptiveText that belongs to the view in hand, since the two classes
            // share only TextView.
            java.util.function.Consumer<String> setter = view == one ? one::setAdaptiveText : two::setAdaptiveText;
            String wrapped = wrap(view, setter, "一二三四五六七八九十一二三四五六七八九十");
            assertTrue(wrapped.contains("\n"));
            for (String line : wrapped.split("\n")) {
                // Every produced line must fit within the 100 px width, and the failure message is
                // the line itself.
                assertTrue(line, view.getPaint().measureText(line) <= 100);
            }
            // At size 200 a single glyph already fills the 100 px width, so each character must
            // get its own line: two characters become two lines joined by one newline.
            view.setTextSize(200);
            assertEquals("宽\n字", wrap(view, setter, "宽字"));
            view.setTextSize(14);
            // Text that fits stays as it is, and a newline the text already has is kept once and
            // not doubled.
            assertEquals("短", wrap(view, setter, "短"));
            assertEquals("短\n长", wrap(view, setter, "短\n长"));
        }
    }

    /**
     * The list is measured with an unspecified height, so it reports whatever height it asks for.
     * A list that lays out all its rows must be at least rows times one row's height: six rows of
     * height h need at least 6h.
     */
    private void fullHeight(ListView list, int rows) {
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View row = list.getAdapter().getView(0, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(list.getMeasuredHeight() >= rows * row.getMeasuredHeight());
    }

    @Test
    public void nestedListsMeasureAllTheirRows() {
        List<String> items = Collections.nCopies(6, "行");
        DeviceInfoListView plain = new DeviceInfoListView(activity);
        plain.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        fullHeight(plain, 6);

        List<Map<String, String>> groups = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            groups.add(Map.of("name", "组" + i));
        }
        // nCopies repeats one empty list, so every group has no children and only the six group
        // rows count towards the height.
        List<List<Map<String, String>>> children = Collections.nCopies(6, new ArrayList<>());
        // Both expandable variants get identical adapters and must pass the same six-row check.
        for (ListView list : new ListView[]{new NestedExpandaleListView(activity, attrs), new kxj.belravio.view.NestedExpandaleListView(activity, attrs)}) {
            ((android.widget.ExpandableListView) list).setAdapter(new SimpleExpandableListAdapter(activity,
                    groups, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                    children, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
            fullHeight(list, 6);
        }
    }

    /**
     * Showing either popup must dim the activity window to alpha 0.5, and dismissing it must
     * restore 1. For both classes a second call on a showing popup dismisses it rather than
     * showing it again.
     */
    @Test
    public void dimPopupsDimWhileShown() {
        View anchor = activity.getWindow().getDecorView();
        DimmingPopupWindow dimming = new DimmingPopupWindow(activity);
        dimming.setContentView(new View(activity));
        dimming.toggle(anchor);
        assertTrue(dimming.isShowing());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        dimming.toggle(anchor);
        assertFalse(dimming.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);

        DimPopupWindow dim = new DimPopupWindow(activity);
        dim.setContentView(new View(activity));
        dim.showAt(anchor);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        dim.showAt(anchor);
        assertFalse(dim.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    /**
     * Attaches the header to a real SmartRefreshLayout and then reads its row. Child 0 is the
     * spinner image with an animatable drawable and child 1 is the arrow. The steps follow one
     * full refresh cycle in the order the layout would report it.
     */
    private void header(RefreshHeader header) {
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.setRefreshHeader(header);
        activity.setContentView(layout);
        // Lets the layout finish its posted attach work before the header's views are read.
        idle();
        ViewGroup row = (ViewGroup) header.getView();
        View arrow = row.getChildAt(1);
        View spinner = row.getChildAt(0);
        Animatable progress = (Animatable) ((ImageView) spinner).getDrawable();

        header.onStateChanged(layout, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        header.onStateChanged(layout, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh);
        // The arrow turns by an animation, so the looper is advanced one second before the
        // rotation is checked: 180 on release to refresh, and back to 0 when the state returns to
        // None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(180f, arrow.getRotation(), 0f);
        header.onStartAnimator(layout, 100, 200);
        assertTrue(progress.isRunning());
        header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
        assertEquals(View.GONE, arrow.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // onFinish must stop the spinner and return 500, the delay in milliseconds before the
        // layout closes the header.
        assertEquals(500, header.onFinish(layout, true));
        assertFalse(progress.isRunning());
        header.onStateChanged(layout, RefreshState.RefreshFinish, RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, arrow.getRotation(), 0f);
        assertEquals(View.GONE, arrow.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void refreshHeadersFollowTheRefreshStates() {
        header(new MyClassHeader(activity));
        header(new kxj.belravio.view.MyClassHeader(activity));
    }
}
