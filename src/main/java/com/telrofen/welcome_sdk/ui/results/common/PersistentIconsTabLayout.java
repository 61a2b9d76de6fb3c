/*
 * A tab strip tied to a ViewPager that shows, on each tab, an image chosen by a PageIconProvider
 * in place of the usual tab content. setupWithViewPagerAndIconProvider first undoes any earlier
 * wiring, then calls the stock setupWithViewPager. It subscribes an icon-applying action to the
 * pageChanges subject and fires it once at once. It also registers a DataSetObserver so that each
 * later adapter change fires it again. Leaving the window clears the subscription.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class PersistentIconsTabLayout extends TabLayout {
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries bare trigger objects with no data; each emission only means the icons should be
     * applied again.
     */
    PublishSubject<Object> pageChanges = PublishSubject.create();
    /**
     * Holds the adapter this view registered adapterObserver on, so the next setup call can
     * unregister the same observer from the same adapter.
     */
    private PagerAdapter observedAdapter;
    private DataSetObserver adapterObserver;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.disposables.clear();
        super.onDetachedFromWindow();
    }

    public void setupWithViewPagerAndIconProvider(@Nullable ViewPager viewPager,
                                                  @Nullable PageIconProvider iconProvider) {
        // Undoing the previous subscription and observer first stops repeated setup calls from
        // stacking subscriptions and observers.
        this.disposables.clear();
        if (this.observedAdapter != null) {
            this.observedAdapter.unregisterDataSetObserver(this.adapterObserver);
            this.observedAdapter = null;
            this.adapterObserver = null;
        }
        // The stock setup builds the tabs from the adapter, so icons can only go on after this
        // call.
        setupWithViewPager(viewPager);
        // When the pager or provider is null, the tabs are left as the stock setup made them, with
        // no icons.
        if (viewPager != null && iconProvider != null) {
            // Every signal puts the provider's icons on all current tabs again
            this.disposables.add(this.pageChanges.observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> {
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null) {
                    for (int position = 0; position < adapter.getCount(); position++) {
                        TabLayout.Tab tab = getTabAt(position);
                        // The adapter count can exceed the tabs that exist, so missing tabs are
                        // skipped.
                        if (tab == null) {
                            continue;
                        }
                        tab.setCustomView(createIconView(viewPager.getContext(), iconProvider.getPageIcon(position)));
                    }
                }
            }, throwable -> Timber.e(throwable)));
            // Applies icons to the tabs that setupWithViewPager just created, without waiting for
            // a data change.
            this.pageChanges.onNext(new Object());
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                this.adapterObserver = new DataSetObserver() {
                    @Override
                    public final void onChanged() {
                        PersistentIconsTabLayout.this.pageChanges.onNext(new Object());
                    }
                };
                adapter.registerDataSetObserver(this.adapterObserver);
                this.observedAdapter = adapter;
            }
        }
    }

    /**
     * Builds a wrap_content image view showing the given drawable resource, for use as a tab's
     * custom view.
     */
    private static View createIconView(Context context, int iconResId) {
        AppCompatImageView view = new AppCompatImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageResource(iconResId);
        return view;
    }
}
