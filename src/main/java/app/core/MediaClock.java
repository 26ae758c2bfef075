/*
 * Declares getters for a position, a speed and a MediaFrame.
 */
package app.core;

public interface MediaClock {
   long getPosition();

   float getSpeed();

   MediaFrame getFrame();
}
