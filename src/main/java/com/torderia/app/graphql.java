/*
 * Sends GraphQL requests over OkHttp and reports each result back as an event. _post and _upload
 * take a Retrofit object, resolve the endpoint against its base URL and call the static graphQl or
 * graphQlUploadFile through JavaObject, passing the activity BA and the Retrofit object's
 * OkHttpClient. Those methods enqueue an asynchronous POST. From the callback they raise
 * <event>_onnext with the Response or <event>_onerror with the IOException. Nothing is returned to
 * the caller; results arrive only through these events.
 */
package com.torderia.app;

import sylavio.retrofit.Retrofit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class graphql {
	private static graphql mostCurrent = new graphql();
public Common __c = null;
public dateutils _dateutils = null;
public com.torderia.app.main _main = null;
public com.torderia.app.starter _starter = null;
public com.torderia.app.actmain _actmain = null;
public com.torderia.app.actcourse _actcourse = null;
public com.torderia.app.mycodes _mycodes = null;
public com.torderia.app.actprofile _actprofile = null;
public com.torderia.app.actcourses _actcourses = null;
public com.torderia.app.actstudycourse _actstudycourse = null;
public com.torderia.app.actplayvideo _actplayvideo = null;
public com.torderia.app.actcourseinfo _actcourseinfo = null;
public com.torderia.app.actcourseshowtitles _actcourseshowtitles = null;
public com.torderia.app.actcoursesinfo _actcoursesinfo = null;
public com.torderia.app.actinstitutes _actinstitutes = null;
public com.torderia.app.actinstitutesdata _actinstitutesdata = null;
public com.torderia.app.actlogin _actlogin = null;
public com.torderia.app.actnotif _actnotif = null;
public com.torderia.app.actpay _actpay = null;
public com.torderia.app.actpayact _actpayact = null;
public com.torderia.app.actquiz _actquiz = null;
public com.torderia.app.actquizquestion _actquizquestion = null;
public com.torderia.app.actteacher _actteacher = null;
public com.torderia.app.actteacherdata _actteacherdata = null;
public com.torderia.app.actwebinar _actwebinar = null;
public com.torderia.app.actwebinarinfo _actwebinarinfo = null;
public com.torderia.app.srtimequiz _srtimequiz = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public static String _process_globals() throws Exception{
	return "";
}
/**
 * _string is the request map, which the Retrofit object turns into JSON. _url is resolved against
 * the Retrofit base URL, so it may be a relative path.
 */
public static String  _post(BA _ba,Retrofit _agrp,Map _string,String _url,String _event) throws Exception{
	Reflection _r = null; 
	JavaObject _j = null;
_r = new Reflection();
_j = new JavaObject();
_j.InitializeStatic(B4AApplication.getPackageName()+".graphql");
// GetActivityBA is given the process BA when one exists, otherwise _ba itself; its result is the
// BA used to raise the events.
_j.RunMethod("graphQl",new Object[]{(Object)(_r.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba)),(Object)(_agrp.getClient()),(Object)(_agrp.getRetrofitBaseUrl().Resolve(_url).gettoString()),(Object)(_agrp.toJson(_string.getObject())),(Object)(_event)});
return "";
}
/**
 * The 'operations' query, the 'map' JSON and the file path are passed on unchanged; only _end_url
 * is resolved against the base URL.
 */
public static String  _upload(BA _ba,Retrofit _agrp,String _key_upload,String _map,String _query,String _file,String _end_url,String _eventname) throws Exception{
	Reflection _r = null; 
	JavaObject _j = null;
_r = new Reflection();
_j = new JavaObject();
_j.InitializeStatic(B4AApplication.getPackageName()+".graphql");
_j.RunMethod("graphQlUploadFile",new Object[]{(Object)(_r.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba)),(Object)(_agrp.getClient()),(Object)(_key_upload),(Object)(_agrp.getRetrofitBaseUrl().Resolve(_end_url).gettoString()),(Object)(_file),(Object)(_map),(Object)(_query),(Object)(_eventname)});
return "";
}
public static void  graphQl(final BA _ba,final OkHttpClient _client,final String _url,String _json_post,final String _eventname){
RequestBody _body = null;
Request _request = null;
_body = RequestBody.create(MediaType.parse("application/json"),_json_post);
_request = new Request.Builder().url(_url).post(_body).addHeader("content-type","application/json").build();
try {
// enqueue returns at once and the callback runs on an OkHttp thread, which is why events are
// raised with raiseEventFromDifferentThread. onResponse fires for any HTTP status, so an error
// status still arrives as _onnext.
_client.newCall(_request).enqueue(new Callback() {
        public void onFailure(Call call,  IOException e)
        {
			// The event name is lowercased with the BA's culture, so an event name of MyQuery
			// raises myquery_onerror.
			_ba.raiseEventFromDifferentThread(e, null, 0, _eventname.toLowerCase(_ba.cul)+"_onerror", false, null);
        }
        public void onResponse(Call call,  final Response response) throws IOException
        {
            _ba.raiseEventFromDifferentThread(response, null, 0, _eventname.toLowerCase(_ba.cul)+"_onnext",
false, null);        }
    });
 } 
       catch (Exception e) {
			// failures while enqueuing are ignored
};
}
public static void  graphQlUploadFile(final BA _ba,final OkHttpClient _client,final String _key_upload,String _url,String _file_name,String _map,String _query,final String _eventname){
RequestBody _body = null;
Request _request = null;
MediaType.parse("text/plain");
// The multipart form has three parts: 'operations' holds the query, 'map' holds the map JSON, and
// the part named by _key_upload carries the file at _file_name. That full path is also used as the
// part's filename.
_body = (RequestBody)(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("operations",_query).addFormDataPart("map",_map).addFormDataPart(_key_upload,_file_name,RequestBody.create(MediaType.parse("application/octet-stream"),new File(_file_name))).build());
_request = new Request.Builder().url(_url).method("POST",_body).build();
try {
// Same callback pattern as graphQl: any HTTP response goes to _onnext and a failed call goes to
// _onerror.
_client.newCall(_request).enqueue(new Callback() {
        public void onFailure(Call call,  IOException e)
        {
			_ba.raiseEventFromDifferentThread(e, null, 0, _eventname.toLowerCase(_ba.cul)+"_onerror", false, null);
        }
        public void onResponse(Call call,  final Response response) throws IOException
        {
            _ba.raiseEventFromDifferentThread(response, null, 0, _eventname.toLowerCase(_ba.cul)+"_onnext",false, null);
        }
    });

 } 
       catch (Exception e) {
			// failures while enqueuing are ignored
};
}
}
