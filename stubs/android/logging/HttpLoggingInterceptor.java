// Another name of OkHttp's HttpLoggingInterceptor (aa.HttpLoggingInterceptor, aa.a); Level is its level.
package logging;

public class HttpLoggingInterceptor extends aa.HttpLoggingInterceptor {
}
