/*
 * Client-side base for Binder interfaces that builds request parcels stamped with the interface
 * descriptor and sends them as transactions. A caller gets a parcel from obtainRequestParcel or
 * obtainTokenParcel, writes its arguments, then passes it to one of the transact methods. Every
 * transact method recycles the request, so the parcel must not be touched afterwards. The methods
 * that return a reply hand it to the caller, who must recycle it; the void variants recycle the
 * reply themselves. The unchecked variants let RemoteException escape without a throws clause.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public BinderProxy(IBinder binder, String descriptor, int flags) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel obtainRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      Parcel result;
      try {
         // Flag 0 makes the call synchronous, so transact blocks until the remote side has written
         // the reply.
         this.binder.transact(code, request, reply, 0);
         // readException rethrows any exception the remote side wrote into the reply, so a failed
         // call never looks like a normal result.
         reply.readException();
         result = reply;
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         // The request is recycled whether the call succeeds or fails.
         request.recycle();
      }

      return result;
   }

   public final void transactVoid(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, request, reply, 0);
         reply.readException();
      } finally {
         request.recycle();
         reply.recycle();
      }

   }

   public final Parcel transactUnchecked(Parcel request, int code) {
      try {
         Parcel reply = Parcel.obtain();

         Parcel result;
         try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
            result = reply;
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void transactVoidUnchecked(Parcel request, int code) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Builds the same kind of descriptor-stamped parcel as obtainRequestParcel.
    */
   public final Parcel obtainTokenParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
