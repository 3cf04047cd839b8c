// Stand-in for Play Services' Api.ApiOptions.
package apiclient;

public interface ClientOptions {
}
