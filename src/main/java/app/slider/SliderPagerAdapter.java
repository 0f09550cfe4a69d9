/*
 * Wraps a slider adapter as a ViewPager adapter that seems endless: it reports a large virtual
 * page count and maps each virtual position back to a real page by modulo. Most other calls are
 * passed straight to the wrapped adapter. getRealCount reads the wrapped count and treats any
 * exception as zero, and with no real pages item creation and removal fall back to position 0.
 */
package app.slider;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderViewAdapter;

import androidx.viewpager.widget.PagerAdapter;

public class SliderPagerAdapter extends PagerAdapter {
   public SliderViewAdapter sliderDelegate;

   public SliderPagerAdapter(SliderViewAdapter adapter) {
      this.sliderDelegate = adapter;
   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      // For an empty adapter, position 0 is passed, the same value toRealPosition would return.
      if (this.getRealCount() < 1) {
         this.sliderDelegate.destroyItem(container, 0, object);
      } else {
         this.sliderDelegate.destroyItem(container, this.toRealPosition(position), object);
      }

   }

   public void finishUpdate(ViewGroup container) {
      this.sliderDelegate.finishUpdate(container);
   }

   public int getCount() {
      if (this.getRealCount() < 1) {
         return 0;
      } else {
         // virtual count so the pager can scroll endlessly
         return this.getRealCount() * 32400;
      }
   }

   public int getItemPosition(Object object) {
      return this.sliderDelegate.getItemPosition(object);
   }

   public CharSequence getPageTitle(int position) {
      SliderViewAdapter adapter = this.sliderDelegate;
      int realPosition = this.toRealPosition(position);
      // The wrapped title is fetched and then discarded, so this method always returns null.
      adapter.getPageTitle(realPosition);
      return null;
   }

   public float getPageWidth(int position) {
      // Unlike the item methods, the virtual position is passed on without mapping.
      return this.sliderDelegate.getPageWidth(position);
   }

   public Object instantiateItem(ViewGroup container, int position) {
      Object item;
      if (this.getRealCount() < 1) {
         item = this.sliderDelegate.instantiateItem(container, 0);
      } else {
         item = this.sliderDelegate.instantiateItem(container, this.toRealPosition(position));
      }

      return item;
   }

   public int getRealCount() {
      int count;
      try {
         count = this.sliderDelegate.getCount();
      } catch (Exception e) {
         count = 0;
      }

      return count;
   }

   public boolean isViewFromObject(View view, Object object) {
      return this.sliderDelegate.isViewFromObject(view, object);
   }

   public void registerDataSetObserver(DataSetObserver observer) {
      this.sliderDelegate.registerDataSetObserver(observer);
   }

   public void restoreState(Parcelable state, ClassLoader loader) {
      this.sliderDelegate.restoreState(state, loader);
   }

   public Parcelable saveState() {
      return this.sliderDelegate.saveState();
   }

   public void setPrimaryItem(ViewGroup container, int position, Object object) {
      // The virtual position is passed through without mapping, unlike instantiateItem and
      // destroyItem.
      this.sliderDelegate.setPrimaryItem(container, position, object);
   }

   public void startUpdate(ViewGroup container) {
      this.sliderDelegate.startUpdate(container);
   }

   public void unregisterDataSetObserver(DataSetObserver observer) {
      this.sliderDelegate.unregisterDataSetObserver(observer);
   }

   public int toRealPosition(int position) {
      int realPosition;
      if (this.getRealCount() > 0) {
         // getRealCount is called again here, so the count is read twice; for example 3 real
         // slides map virtual position 7 to 1.
         realPosition = position % this.getRealCount();
      } else {
         // With no real slides this returns 0 and avoids a modulo by zero.
         realPosition = 0;
      }

      return realPosition;
   }
}
