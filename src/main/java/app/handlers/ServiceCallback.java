/*
 * ShakeDetector listener that only holds the MyServic it was built with.
 */
package app.handlers;

import com.zentetor.MyServic;
import com.zentetor.ShakeDetector;

public final class ServiceCallback implements ShakeDetector.ShakeListener {
   public final MyServic service;

   public ServiceCallback(final MyServic service) {
      this.service = service;
   }
}
