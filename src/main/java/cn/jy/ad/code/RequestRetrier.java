/*
 * Interceptor with two hooks on a RequestChain. proceed runs the transfer, and if it throws,
 * records the exception in the chain's TaskState before rethrowing. retry keeps calling connect:
 * on a RetryRequiredException it drops the current connection and tries again. It stops on any
 * other IOException or once the state reports finished.
 */
package cn.jy.ad.code;

import java.io.IOException;

/**
 * 网络请求重试拦截器
 */
public class RequestRetrier implements TransferInterceptor, ConnectInterceptor {

    @Override
    public long proceed(RequestChain chain) throws IOException {
        try {
            return chain.transfer();
        } catch (Exception ex) {
            chain.state.recordError(ex);
            throw ex;
        }
    }

    @Override
    public ConnectResult retry(RequestChain chain) throws IOException {
        TaskState state = chain.state;
        // There is no attempt limit; the loop ends only by returning a connection or by throwing.
        while (true) {
            try {
                // Checked before each attempt, so a flag set by another thread ends retrying at
                // the next pass.
                if (state.isFinished()) {
                    // 任务已中断
                    throw InterruptSignal.SIGNAL;
                }
                return chain.connect();
            } catch (IOException ex) {
                // 需要重试时，释放当前连接后重新连接
                if (ex instanceof RetryRequiredException) {
                    chain.retryState = 1;
                    // The connection is released and nulled under the chain's monitor, so the next
                    // connect starts without the old one.
                    synchronized (chain) {
                        if (chain.connection != null) {
                            chain.connection.release();
                        }
                        chain.connection = null;
                    }
                    // 不抛出异常，重新尝试
                } else {
                    // 记录错误并抛出
                    state.recordError(ex);
                    // getTask throws IllegalArgumentException when the state was built without a
                    // task.
                    state.getTask().failedIndexes.add(chain.index);
                    throw ex;
                }
            }
        }
    }
}
