/*
 * Receives the result of mobile ads SDK initialization through the shared INSTANCE. For each
 * adapter in the status map, it builds a one-line text giving the adapter's name, description and
 * latency.
 */
package app.callbacks;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;

import java.util.Arrays;
import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
   public static final AdapterStatusLogger INSTANCE;
   
   static {
      AdapterStatusLogger instance = new AdapterStatusLogger();
      INSTANCE = instance;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      App.Companion companion = App.Companion;
      Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
      // Fails fast with an exception naming the expression if the SDK returns a null map, before
      // the loop dereferences it.
      Intrinsics.checkNotNullExpressionValue(statusMap, "initializationStatus.adapterStatusMap");

      for (String adapterName : statusMap.keySet()) {
         AdapterStatus status = statusMap.get(adapterName);
         Object[] args = new Object[]{adapterName, null, null};
         args[1] = status.getDescription();
         args[2] = status.getLatency();
         // Example: name "A", description "Ready" and latency 12 give "Adapter name: A,
         // Description: Ready, Latency: 12".
         String message = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(args, 3));
         Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
      }

   }
}
