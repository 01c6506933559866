// Short name of Firebase's InstanceIdResult (stand-in): a() is the token.
package p7;

public interface a {
    String a();
}
