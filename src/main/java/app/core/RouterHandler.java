/*
 * Handler that processes media-routing messages on its looper. handleMessage first updates the
 * router's platform provider by adding, removing, selecting or refreshing routes. It then
 * snapshots the callback entries of every live RouteManager and passes each one to
 * dispatchCallback, which maps the message code to a single RouteCallback method. Routes added by
 * 264 messages are remembered so that a later 262 message can remove them.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.mediarouter.media.a_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RouterHandler extends Handler {
   public final a_2 router;
   /**
    * Scratch list of callback entries for the message being handled; it is emptied after each
    * dispatch.
    */
   public final ArrayList callbackQueue = new ArrayList();
   /**
    * Routes added by 264 messages; they stay in the provider until the 262 branch clears them.
    */
   public final ArrayList pendingRoutes = new ArrayList();

   public RouterHandler(a_2 router) {
      super();
      this.router = router;
   }

   /**
    * Delivers one message to one callback entry. Group 256 covers route events, 512 provider
    * events and 768 router-parameter events. E.g. 514 & 0xff00 = 512, so 514 calls
    * onProviderRemoved; codes with no matching case are dropped.
    */
   public static void dispatchCallback(CallbackEntry record, int what, Object obj, int reason) {
      RouteManager manager = record.router;
      // The high byte of the message code selects the event group.
      int group = 0xff00 & what;
      RouteCallback callback = record.callback;
      if (group != 256) {
         if (group != 512) {
            if (group == 768 && what == 769) {
               callback.onRouterParamsChanged(manager, (RouterParams)obj);
               return;
            }
         } else {
            ProviderRecord provider = (ProviderRecord)obj;
            switch(what) {
               case 513:
                  callback.onProviderAdded(manager, provider);
                  return;
               case 514:
                  callback.onProviderRemoved(manager, provider);
                  return;
               case 515:
                  callback.onProviderChanged(manager, provider);
                  return;
               default:
                  break;
            }
         }
      } else {
         RouteRecord route;
         RouteRecord optionalRoute;
         // Only 262 and 264 carry a RouteChange with a requested route; 265 and 266 throw through
         // Failures.castError, and other route codes carry the RouteRecord itself.
         if (what != 264 && what != 262) {
            if (what == 265 || what == 266) {
               throw Failures.castError(obj);
            }
            route = (RouteRecord)obj;
            optionalRoute = null;
         } else {
            RouteChange change = (RouteChange)obj;
            route = change.route;
            optionalRoute = change.requestedRoute;
         }
         if (route != null) {
            boolean deliver = true;
            // Without flag value 2, the route must match the entry's selector. Otherwise the only
            // case delivered is a transfer: local transfer enabled in the current params, a local
            // route selected by a 262 message with reason 3, and a requested route that is not
            // local. E.g. flags 0 with a non-matching route on 259 is dropped.
            if ((record.flags & 2) == 0 && !route.matches(record.selector)) {
               RouterParams params = RouteManager.current().params;
               deliver = (params == null ? false : params.localTransferEnabled) && route.isLocalRoute() && what == 262 && reason == 3 && optionalRoute != null ? !optionalRoute.isLocalRoute() : false;
            }
            if (deliver) {
               switch(what) {
                  case 257:
                     callback.onRouteAdded(manager, route);
                     break;
                  case 258:
                     callback.onRouteRemoved(manager, route);
                     return;
                  case 259:
                     callback.onRouteChanged(manager, route);
                     return;
                  case 260:
                     callback.onRouteVolumeChanged(manager, route);
                     return;
                  case 261:
                     callback.onRoutePresentationDisplayChanged(manager, route);
                     return;
                  case 262:
                     callback.onRouteSelected(manager, route, reason, route);
                     return;
                  case 263:
                     callback.onRouteUnselected(manager, route, reason);
                     return;
                  case 264:
                     callback.onRouteSelected(manager, route, reason, optionalRoute);
                     return;
                  case 265:
                     callback.onRouteConnected(manager, optionalRoute, route);
                     return;
                  case 266:
                     callback.onRouteDisconnected(manager, optionalRoute, route, reason);
                     return;
                  default:
                     break;
               }
            }
         }
      }
   }

   /**
    * obtainMessage(int, Object) leaves arg1 at 0, so callbacks dispatched from these messages
    * receive reason 0.
    */
   public final void postMessage(int what, Object obj) {
      this.obtainMessage(what, obj).sendToTarget();
   }

   @Override
   public final void handleMessage(Message message) {
      ArrayList queue = this.callbackQueue;
      int what = message.what;
      Object obj = message.obj;
      int arg = message.arg1;
      a_2 router = this.router;
      // Runs before any provider update or callback when the changed route's id matches the one
      // from router.g().
      if (what == 259 && router.g().id.equals(((RouteRecord)obj).id)) {
         router.q(true);
      }

      ArrayList pending = this.pendingRoutes;
      if (what != 262) {
         if (what != 264) {
            switch(what) {
               case 257:
                  router.t.addRoute((RouteRecord)obj);
                  break;
               case 258:
                  router.t.removeRoute((RouteRecord)obj);
                  break;
               case 259: {
                  PlatformRouteProvider provider = router.t;
                  RouteRecord route = (RouteRecord)obj;
                  // Routes owned by the platform provider itself are skipped; others are refreshed
                  // only when the provider already lists them.
                  if (route.provider() != provider) {
                     int index = provider.indexOfRoute(route);
                     if (index >= 0) {
                        PlatformRouteProvider.updateRoute((PlatformRouteRecord)provider.routeRecords.get(index));
                     }
                  }
                  break;
               }
               default:
                  break;
            }
         } else {
            RouteChange change = (RouteChange)obj;
            RouteRecord route = change.route;
            // The route is recorded as pending before it is added, so the 262 branch can remove it
            // later.
            pending.add(route);
            router.t.addRoute(route);
            if (change.applySelection) {
               router.t.selectRoute(route);
            }
         }
      } else {
         RouteChange change = (RouteChange)obj;
         RouteRecord route = change.route;
         if (change.applySelection) {
            router.t.selectRoute(route);
         }
         // Pending routes are dropped only when router.w is set and the newly selected route is
         // local; otherwise they stay in the provider.
         if (router.w != null && route.isLocalRoute()) {
            for (RouteRecord pendingRoute : (ArrayList<RouteRecord>)pending) {
               router.t.removeRoute(pendingRoute);
            }
            pending.clear();
         }
      }

      // Collect callbacks from all live routers, dropping cleared references, then dispatch.
      try {
         ArrayList references = router.i;
         // Walking backwards lets cleared weak references be removed by index without skipping the
         // next element.
         for (int index = references.size() - 1; index >= 0; index--) {
            RouteManager manager = (RouteManager)((WeakReference)references.get(index)).get();
            if (manager == null) {
               references.remove(index);
            } else {
               // Copying into the queue first means callbacks added or removed during dispatch do
               // not change this message's delivery list.
               queue.addAll(manager.callbacks);
            }
         }

         for (Object record : queue) {
            dispatchCallback((CallbackEntry)record, what, obj, arg);
         }
      } finally {
         // Cleared in finally so a throwing callback leaves no stale entries for the next message.
         queue.clear();
      }
   }
}
