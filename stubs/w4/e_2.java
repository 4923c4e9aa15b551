// Stand-in for DataTransport's Transformer: turns an event into what the transport sends.
package w4;

public interface e_2 {
    Object apply(Object value);
}
