// Stand-in for a factory type of the ads internals (encoding.ConfigFactory): builds a configuration.
package encoding;

public interface ConfigFactory {
    Object buildConfig();
}
