// Another name of Retrofit (ha.Retrofit, ha.o_2); Builder is its builder.
package retrofit;

public class Retrofit extends ha.Retrofit {
}
