/*
 * Generic view callbacks for delivering data, reporting failure or an error message, and setting
 * progress visibility.
 */
package com.telbelia.socialtv.tvhomeapp.view;

public interface IBaseView<T> {

   void showData(T data);
   void failed();
   void error(String msg);
   void progress(int visible);

}
