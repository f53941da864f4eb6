/*
 * Decides whether the device is low-end or an emulator. The low-end verdict is computed once,
 * under a lock with double-checked lazy caching in a static field, from memory, core count, CPU
 * clock, the low-RAM flag and screen size. Emulator detection checks Build fields, several known
 * qemu file paths and two system properties read by reflection.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import ru.albevio.rolly.App;

public final class DeviceChecker {
   public static Boolean lowEndCache;
   public static Boolean emulatorCache;
   public static final Object cacheLock = new Object();

   /**
    * Only the first call computes the verdict and uses the app argument. Every later call returns
    * the cached Boolean.
    */
   public static boolean isLowEnd(App app) {
      if (lowEndCache == null) {
         synchronized (cacheLock) {
            if (lowEndCache == null) {
               lowEndCache = isLowEndDevice(app.getApplicationContext());
            }
         }
      }

      return lowEndCache;
   }

   // Scores memory, cores, CPU clock, the low-RAM flag and screen size; three or more hits count as low-end.
   public static boolean isLowEndDevice(Context context) {
      ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      // Converts bytes to whole megabytes, truncated; for example, 3,000,000,000 bytes gives 2861.
      int totalMemoryMb = (int)(memoryInfo.totalMem / 1048576L);
      // Defaults to 1 core if the runtime query throws, which then counts as a low-core hit.
      int processors = 1;
      try {
         processors = Runtime.getRuntime().availableProcessors();
      } catch (Exception ignored) {
      }

      // The value stays -1 when the file is missing, unreadable, empty or not a number, and the
      // clock test is then skipped.
      long maxFrequency = -1L;
      try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
         String line = reader.readLine();
         if (line != null) {
            maxFrequency = Long.parseLong(line.trim());
         }
      } catch (IOException | NumberFormatException ignored) {
      }

      boolean lowRamDevice = ((ActivityManager)context.getSystemService("activity")).isLowRamDevice();
      // Masking with 15 extracts the Configuration screen-size bits, and 1 is
      // SCREENLAYOUT_SIZE_SMALL.
      boolean smallScreen = (context.getResources().getConfiguration().screenLayout & 15) == 1;
      int score;
      // For example, 1500 MB, 8 cores, a 1.2 GHz clock, no low-RAM flag and a normal screen score
      // 2, which is not low-end.
      if (totalMemoryMb < 2048) {
         score = 1;
      } else {
         score = 0;
      }

      if (processors < 4) {
         score++;
      }

      // The sysfs value is in kHz, so 1,400,000 is 1.4 GHz. A reading that is not positive adds
      // nothing.
      if (maxFrequency > 0L && maxFrequency < 1400000L) {
         score++;
      }

      if (lowRamDevice) {
         score++;
      }

      if (smallScreen) {
         score++;
      }

      return score >= 3;
   }

   /**
    * Calls android.os.SystemProperties.get(key) reflectively. Any failure, such as a missing class
    * or method or denied access, returns null.
    */
   public static String getSystemProperty(String key) {
      try {
         return (String)Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke((Object)null, key);
      } catch (Exception ignored) {
         return null;
      }
   }

   /**
    * Returns true at the first match, checking Build fields first, then file paths, then
    * properties. Null fields are skipped.
    */
   public static boolean isEmulator() {
      String product = Build.PRODUCT;
      String model = Build.MODEL;
      String manufacturer = Build.MANUFACTURER;
      String brand = Build.BRAND;
      String device = Build.DEVICE;
      String hardware = Build.HARDWARE;
      String fingerprint = Build.FINGERPRINT;
      if (product != null && (product.contains("sdk") || product.contains("emulator") || product.contains("android_"))) {
         return true;
      }

      if (model != null && (model.contains("Emulator") || model.contains("Android SDK"))) {
         return true;
      }

      // Manufacturer and brand need exact, case-sensitive matches, while the other fields match on
      // substrings.
      if (manufacturer != null && manufacturer.equals("unknown")) {
         return true;
      }

      if (brand != null && brand.equals("generic")) {
         return true;
      }

      if (device != null && (device.contains("generic") || device.contains("emulator"))) {
         return true;
      }

      if (hardware != null && (hardware.contains("ranchu") || hardware.contains("goldfish"))) {
         return true;
      }

      if (fingerprint != null && fingerprint.contains("generic")) {
         return true;
      }

      String[] qemuPaths = new String[]{"/system/bin/qemu-props", "/system/bin/qemu-prop", "/system/bin/android-qemu-props", "/dev/socket/qemud", "/dev/qemu_pipe"};
      // The bound 5 is the length of qemuPaths and must change if paths are added or removed.
      for (int i = 0; i < 5; i++) {
         String path = qemuPaths[i];
         if ((new File(path)).exists()) {
            return true;
         }
      }

      String kernelQemu = getSystemProperty("ro.kernel.qemu");
      // Only the exact string "1" counts.
      if (kernelQemu != null && kernelQemu.equals("1")) {
         return true;
      }

      String bootVm = getSystemProperty("ro.boot.vm");
      return bootVm != null && bootVm.equals("1");
   }
}
