package app.core;

import java.util.ArrayList;

/**
 * Plain holder with no methods. Only the three final fields come from the constructor; the rest
 * start at Java defaults and are set by callers.
 */
public final class ConnectionState {
   public Element nodeClass;
   public Element refInfo;
   public Element commitSnapshot;
   public Element commitUpdates;
   public Element startNode;
   public Element endNode;
   public ArrayList commitUpdatesSeen;
   public int bytesPending;
   public int commitDepth;
   public boolean hasPending;
   public boolean invertDihedral;
   public boolean validateOnly;
   public boolean dirty;
   public float spaceEvenly = 0.0F;
   public final Element bufferResult;
   public final int atEnd;
   public final boolean onlyTrailingNulls;

   public ConnectionState(Element current, int last, boolean post) {
      this.bufferResult = current;
      this.atEnd = last;
      this.onlyTrailingNulls = post;
   }
}
