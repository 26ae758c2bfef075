/*
 * Live view of a backing Set that shows only the elements a Guava Predicate accepts. Reads such as
 * size, isEmpty, contains and iteration walk the backing set each time and test the predicate, so
 * changes to the backing set show at once and size costs a full pass. Writes go through to the
 * backing set: adds are checked against the predicate first, and removals only touch elements the
 * predicate accepts.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import com.google.common.base.Predicate;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Keeps no copy of its own; every method reads or writes the backing set.
 */
public class FilteredSet extends AbstractCollection implements Set {
   public final Set set;
   public final Predicate predicate;
   public FilteredSet(@NonNull
   Set unfiltered, @NonNull
   Predicate predicate){
      super();
      this.set = (Set) unfiltered;
      this.predicate = predicate;
   }
   @Override
   public final boolean equals(@Nullable
   Object object){
      return CommonUtil.setEquals(this, object);
   }
   @Override
   public final int hashCode(){
      return CommonUtil.setHashCode(this);
   }
   @Override
   public final boolean add(@Nullable
   Object element){
      // checkArgument runs on the predicate result before the backing set is touched.
      CommonUtil.checkArgument(this.predicate.apply(element));
      return this.set.add(element);
   }
   @Override
   public final boolean addAll(@NonNull
   Collection collection){
      Iterator elements = collection.iterator();
      // Every element is checked before addAll runs on the backing set, so the check covers the
      // whole collection before any element is added.
      while(true){
         if(elements.hasNext()){
            Object element = elements.next();
            CommonUtil.checkArgument(this.predicate.apply(element));
            continue;
         }
         return this.set.addAll(collection);
      }
   }
   /**
    * Removes every element that matches the predicate from the backing set.
    */
   @Override
   public final void clear(){
      Iterable iterable = this.set;
      Predicate predicate = this.predicate;
      // Random-access lists are filtered in place by index; anything else removes through its
      // iterator.
      if(iterable instanceof RandomAccess && iterable instanceof List){
         List list = (List) iterable;
         Objects.requireNonNull(predicate);
         // Compact the kept elements to the front, then cut off the rest.
         int kept = 0;
         // Example: [a, X, b] with X matching: a stays at 0, X is skipped, b is written to index
         // 1, kept ends at 2 and subList(2, 3) is cleared.
         for(int index = 0; index < list.size(); index++){
            Object item = list.get(index);
            if(!predicate.apply(item)){
               if(index > kept){
                  try{
                     list.set(kept, item);
                  } catch(UnsupportedOperationException | IllegalArgumentException e){
                     BorderUtil.filterSlow(list, predicate, kept, index);
                     return;
                  }
               }
               kept++;
            }
         }
         list.subList(kept, list.size()).clear();
         return;
      }
      Iterator i = iterable.iterator();
      Objects.requireNonNull(predicate);
      while(i.hasNext()){
         if(predicate.apply(i.next())){
            i.remove();
         }
      }
   }
   @Override
   public final boolean contains(@Nullable
   Object object){
      Collection backing = (Set) this.set;
      Objects.requireNonNull(backing);
      boolean found = false;
      try{
         // A backing set that rejects the type or a null throws here; that counts as not found
         // instead of reaching the caller.
         found = backing.contains(object);
      } catch(ClassCastException | NullPointerException e){
      }
      if(found){
         // An element present in the backing set still counts only if the predicate accepts it.
         return this.predicate.apply(object);
      }
      return false;
   }
   @Override
   public final boolean containsAll(@NonNull
   Collection collection){
      for(Object element : collection){
         if(!contains(element)){
            return false;
         }
      }
      return true;
   }
   /**
    * The set is empty when no element of the backing set matches the predicate.
    */
   @Override
   public final boolean isEmpty(){
      Iterator i = this.set.iterator();
      Predicate predicate = this.predicate;
      CommonUtil.checkNotNull(predicate, "predicate");
      while(i.hasNext()){
         if(predicate.apply(i.next())){
            return false;
         }
      }
      return true;
   }
   @NonNull
   @Override
   public final Iterator iterator(){
      Iterator unfilteredIterator = this.set.iterator();
      Objects.requireNonNull(unfilteredIterator);
      Predicate predicate = this.predicate;
      Objects.requireNonNull(predicate);
      return new FilteringIterator(unfilteredIterator, predicate);
   }
   @Override
   public final boolean remove(@Nullable
   Object object){
      // contains runs first, so an element the predicate rejects is never removed from the backing
      // set.
      return contains(object) && this.set.remove(object);
   }
   @Override
   public final boolean removeAll(@NonNull
   Collection collection){
      Iterator i = this.set.iterator();
      boolean modified = false;
      while(i.hasNext()){
         Object element = i.next();
         // Only elements visible through the filter are candidates; rejected elements stay even
         // when collection lists them.
         if(this.predicate.apply(element) && collection.contains(element)){
            i.remove();
            modified = true;
         }
      }
      return modified;
   }
   @Override
   public final boolean retainAll(@NonNull
   Collection collection){
      Iterator i = this.set.iterator();
      boolean modified = false;
      while(i.hasNext()){
         Object element = i.next();
         // Rejected elements stay whatever collection holds; only visible elements missing from
         // collection are removed.
         if(this.predicate.apply(element) && !collection.contains(element)){
            i.remove();
            modified = true;
         }
      }
      return modified;
   }
   @Override
   public final int size(){
      // Counts with a full pass over the backing set on each call, so the cost grows with the
      // backing set, not the filtered size.
      Iterator i = this.set.iterator();
      int result = 0;
      while(i.hasNext()){
         Object element = i.next();
         if(this.predicate.apply(element)){
            ++result;
         }
      }
      return result;
   }
   @NonNull
   @Override
   public final Object[] toArray(){
      // The filtered elements are gathered into a list first, because their count is known only
      // after a pass.
      Iterator filteredIterator = this.iterator();
      ArrayList items = new ArrayList();
      while(((UnmodifiableIterator) filteredIterator).hasNext()){
         Object item = ((UnmodifiableIterator) filteredIterator).next();
         items.add(item);
      }
      return items.toArray();
   }
   @NonNull
   @Override
   public final Object[] toArray(@NonNull
   Object[] array){
      Iterator filteredIterator = this.iterator();
      ArrayList items = new ArrayList();
      while(((UnmodifiableIterator) filteredIterator).hasNext()){
         Object item = ((UnmodifiableIterator) filteredIterator).next();
         items.add(item);
      }
      return items.toArray(array);
   }
}
