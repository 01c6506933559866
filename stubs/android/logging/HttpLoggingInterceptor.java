// Another name of OkHttp's HttpLoggingInterceptor (aa.a); Level, inherited, is its level.
package logging;

public class HttpLoggingInterceptor extends aa.HttpLoggingInterceptor {
}
