/*
 * Mutable holder of ConstraintWidget references, counters and flags, plus three final values fixed
 * by the constructor. It has no behavior of its own, so each field means only what the code that
 * fills and reads it makes of it.
 */
package app.core;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConnectionState {
   public ConstraintWidget nodeClass;
   public ConstraintWidget refInfo;
   public ConstraintWidget commitSnapshot;
   public ConstraintWidget commitUpdates;
   public ConstraintWidget startNode;
   public ConstraintWidget endNode;
   public ArrayList commitUpdatesSeen;
   public int bytesPending;
   public int commitDepth;
   public boolean hasPending;
   public boolean invertDihedral;
   public boolean validateOnly;
   public boolean dirty;
   /**
    * Set explicitly to 0, while the other mutable fields start at Java defaults: null, 0 or false.
    */
   public float spaceEvenly = 0.0F;
   public final ConstraintWidget bufferResult;
   public final int atEnd;
   public final boolean onlyTrailingNulls;

   public ConnectionState(ConstraintWidget current, int last, boolean post) {
      this.bufferResult = current;
      this.atEnd = last;
      this.onlyTrailingNulls = post;
   }
}
