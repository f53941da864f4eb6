/*
 * Setters for padding, floor names of a building, gravity and visibility of an indoor floor
 * selector.
 */
package unnamed;

import java.util.List;

public interface IndoorControl {
  void setPadding(int left, int top, int right, int bottom);

  void setIndoorFloors(String buildingName, List floorLevelNames);

  void setIndoorGravity(int gravity);

  /** Shows or hides the indoor selector. */
  void setIndoorSelectorVisible(boolean visible);
}
